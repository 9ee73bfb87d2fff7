// Stand-in for Minecraft 1.6.4's GuiIngame as patched for the Jalnorex Mod Launcher: the patch marks
// the class with its version and, every frame, hands the game's font renderer to the launcher.
package unnamed;

public class GuiIngame {
	public static int CB_INJECT_VERSION = 1;
}
