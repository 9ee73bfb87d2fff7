// Stand-in for Minecraft 1.6.4's client (atv, Minecraft): the player, the client world and the settings.
package unnamed;

public class atv {

	private static atv theMinecraft;

	public uf h;
	public bdd f;
	public GameSettings u = new GameSettings();

	public atv() {
		theMinecraft = this;
	}

	public static atv w() {
		return theMinecraft;
	}
}
