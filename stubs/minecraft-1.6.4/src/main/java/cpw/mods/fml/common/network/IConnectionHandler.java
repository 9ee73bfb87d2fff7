// Stand-in for FML 1.6.4's IConnectionHandler, with the client's connection events.
package cpw.mods.fml.common.network;

import net.minecraft.server.MinecraftServer;

import unnamed.cm;
import unnamed.ep;
import unnamed.ez;

public interface IConnectionHandler {

	void connectionOpened(ez netClientHandler, String server, int port, cm manager);

	void connectionOpened(ez netClientHandler, MinecraftServer server, cm manager);

	void connectionClosed(cm manager);

	void clientLoggedIn(ez clientHandler, cm manager, ep login);
}
