// Stand-in for Minecraft 1.6.4's EntityPlayerMP (jv): a player on the server, with its NetServerHandler (a).
package unnamed;

public class jv extends uf {

	public NetServerHandler a = new NetServerHandler();

	public jv(String username) {
		super(username);
	}
}
