// Stand-in for Minecraft 1.6.4's GameSettings: whether the F3 debug screen shows (ab).
package unnamed;

public class GameSettings {
	public boolean ab;
}
