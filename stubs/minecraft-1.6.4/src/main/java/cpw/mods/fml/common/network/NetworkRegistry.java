// Stand-in for FML 1.6.4's NetworkRegistry: keeps the channels and connection handlers, and tells
// the connection handlers what the host's connection does.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

import unnamed.cm;
import unnamed.ep;
import unnamed.ez;

public class NetworkRegistry {

	private static final NetworkRegistry INSTANCE = new NetworkRegistry();

	public final Map<String, IPacketHandler> universalPacketHandlers = new HashMap<String, IPacketHandler>();
	public final List<IConnectionHandler> connectionHandlers = new ArrayList<IConnectionHandler>();

	public static NetworkRegistry instance() {
		return INSTANCE;
	}

	public void registerChannel(IPacketHandler handler, String channelName) {
		// A second handler on one channel replaces the first, and names go unchecked. FML keeps
		// each channel's handlers and rejects empty or over-16-character names.
		universalPacketHandlers.put(channelName, handler);
	}

	public void registerConnectionHandler(IConnectionHandler handler) {
		connectionHandlers.add(handler);
	}

	public void connectionOpened(ez netClientHandler, String server, int port, cm manager) {
		for (IConnectionHandler handler : connectionHandlers) {
			handler.connectionOpened(netClientHandler, server, port, manager);
		}
	}

	public void connectionOpened(ez netClientHandler, MinecraftServer server, cm manager) {
		for (IConnectionHandler handler : connectionHandlers) {
			handler.connectionOpened(netClientHandler, server, manager);
		}
	}

	public void connectionClosed(cm manager) {
		for (IConnectionHandler handler : connectionHandlers) {
			handler.connectionClosed(manager);
		}
	}

	public void clientLoggedIn(ez clientHandler, cm manager, ep login) {
		for (IConnectionHandler handler : connectionHandlers) {
			handler.clientLoggedIn(clientHandler, manager, login);
		}
	}
}
