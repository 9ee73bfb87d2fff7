// Stand-in for FML 1.7.10's FMLNetworkEvent, with the event fired when the client joins a server.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event {

	public static class ClientConnectedToServerEvent extends FMLNetworkEvent {
		public final boolean isLocal;

		public ClientConnectedToServerEvent(boolean isLocal) {
			this.isLocal = isLocal;
		}
	}
}
