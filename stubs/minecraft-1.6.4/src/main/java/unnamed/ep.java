// Stand-in for Minecraft 1.6.4's Packet1Login (ep).
package unnamed;

public class ep {
}
