// Stand-in for Minecraft 1.7.10's WorldServer: the server's world of one dimension.
package net.minecraft.world;

public class WorldServer extends World {
}
