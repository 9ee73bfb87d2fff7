// Stand-in for Minecraft 1.6.4's client (atv, Minecraft): the player, the client world, the settings
// and, in single-player, the integrated server.
package unnamed;

import net.minecraft.server.MinecraftServer;

public class atv {

	private static atv theMinecraft;

	public uf h;
	public bdd f;
	public GameSettings u = new GameSettings();
	public MinecraftServer theIntegratedServer;

	public atv() {
		theMinecraft = this;
	}

	public static atv w() {
		return theMinecraft;
	}

	public MinecraftServer getIntegratedServer() {
		return theIntegratedServer;
	}

	public boolean isSingleplayer() {
		return theIntegratedServer != null;
	}
}
