// Stand-in for Minecraft 1.6.4's WorldServer (js): the server's world of one dimension.
package unnamed;

public class js extends World {
}
