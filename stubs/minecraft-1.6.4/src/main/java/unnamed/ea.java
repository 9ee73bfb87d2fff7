// Stand-in for Minecraft 1.6.4's Packet250CustomPayload (ea): channel (a), length (b) and data (c).
package unnamed;

public class ea {
	public String a;
	public int b;
	public byte[] c;
}
