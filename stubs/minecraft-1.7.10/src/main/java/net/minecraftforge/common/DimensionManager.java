// Stand-in for Forge 1.7.10's DimensionManager: the server world of each dimension.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldServer;

public class DimensionManager {

	private static final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();

	public static WorldServer getWorld(int id) {
		return worlds.get(id);
	}

	public static void setWorld(int id, WorldServer world) {
		worlds.put(id, world);
	}
}
