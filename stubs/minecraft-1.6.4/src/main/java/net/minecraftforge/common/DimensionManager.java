// Stand-in for Forge 1.6.4's DimensionManager: the server world of each dimension.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import unnamed.js;

public class DimensionManager {

	private static final Map<Integer, js> worlds = new HashMap<Integer, js>();

	public static js getWorld(int id) {
		return worlds.get(id);
	}

	public static void setWorld(int id, js world) {
		worlds.put(id, world);
	}
}
