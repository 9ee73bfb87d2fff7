// Stand-in for Minecraft 1.6.4's World: holds its entities, its villages (A), its time, seed and biome.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class World {

	public final List<nn> loadedEntityList = new ArrayList<nn>();
	public rm A = new rm();
	public long worldTime;
	public long seed;
	public BiomeGenBase biome = BiomeGenBase.plains;

	public long getWorldTime() {
		return worldTime;
	}

	public long getSeed() {
		return seed;
	}

	/**
	 * Ignores x and z, unlike Minecraft, whose biome varies with position.
	 */
	public BiomeGenBase getBiomeGenForCoords(int x, int z) {
		return biome;
	}

	public boolean spawnEntityInWorld(nn entity) {
		return loadedEntityList.add(entity);
	}

	public List a(Class entityClass, asx box) {
		List<nn> found = new ArrayList<nn>();
		for (nn entity : loadedEntityList) {
			if (entityClass.isInstance(entity) && entity.u >= box.a && entity.u <= box.d
					&& entity.v >= box.b && entity.v <= box.e && entity.w >= box.c && entity.w <= box.f) {
				found.add(entity);
			}
		}
		return found;
	}
}
