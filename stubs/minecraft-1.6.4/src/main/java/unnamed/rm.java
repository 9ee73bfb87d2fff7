// Stand-in for Minecraft 1.6.4's VillageCollection (rm): the villages of one world.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class rm {

	private final List<rj> villageList = new ArrayList<rj>();

	public List<rj> getVillageList() {
		return villageList;
	}

	public rj a(int x, int y, int z, int maxDistance) {
		rj nearest = null;
		// Unlike Minecraft, which also allows each village's radius, this stub bounds the search
		// by maxDistance alone.
		float nearestDistance = (float) maxDistance * maxDistance;
		for (rj village : villageList) {
			float distance = village.a().e(x, y, z);
			if (distance <= nearestDistance) {
				nearest = village;
				nearestDistance = distance;
			}
		}
		return nearest;
	}
}
