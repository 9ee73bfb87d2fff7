// Stand-in for Minecraft 1.6.4's EntityPlayer (uf): an entity with a user name (bu).
package unnamed;

import cpw.mods.fml.common.network.Player;

public class uf extends nn implements Player {

	public String bu;

	public uf(String username) {
		bu = username;
	}
}
