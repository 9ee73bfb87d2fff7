// Stand-in for Minecraft 1.6.4's NetServerHandler: queues the packets the server sends to one player.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NetServerHandler extends ez {

	public boolean b;
	public final List<ea> sendQueue = new ArrayList<ea>();

	public void b(ea packet) {
		sendQueue.add(packet);
	}
}
