// Stand-in for Minecraft 1.7.10's VillageCollection: the villages of one world.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.List;

public class VillageCollection {

	private final List<Village> villageList = new ArrayList<Village>();

	public List<Village> getVillageList() {
		return villageList;
	}

	/**
	 * Ignores village radius; Minecraft widens maxDistance by each village's radius.
	 */
	public Village func_75550_a(int x, int y, int z, int maxDistance) {
		Village nearest = null;
		float nearestDistance = (float) maxDistance * maxDistance;
		for (Village village : villageList) {
			float distance = village.func_75577_a().func_71569_e(x, y, z);
			if (distance <= nearestDistance) {
				nearest = village;
				nearestDistance = distance;
			}
		}
		return nearest;
	}
}
