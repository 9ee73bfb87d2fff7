// Stand-in for Minecraft 1.6.4's NetClientHandler (bcw): queues the packets the client sends.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bcw extends ez {

	public final List<ea> sendQueue = new ArrayList<ea>();

	public void c(ea packet) {
		sendQueue.add(packet);
	}
}
