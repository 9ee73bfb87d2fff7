// Stand-in for Minecraft 1.7.10's World: holds its entities and its villages.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.village.VillageCollection;

public abstract class World {

	public final List<Entity> loadedEntityList = new ArrayList<Entity>();
	public VillageCollection field_72982_D = new VillageCollection();

	public boolean spawnEntityInWorld(Entity entity) {
		return loadedEntityList.add(entity);
	}

	public List func_72872_a(Class entityClass, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : loadedEntityList) {
			// Tests only the entity's position; Minecraft tests its bounding box against the box.
			if (entityClass.isInstance(entity)
					&& entity.field_70165_t >= box.field_72340_a && entity.field_70165_t <= box.field_72336_d
					&& entity.field_70163_u >= box.field_72338_b && entity.field_70163_u <= box.field_72337_e
					&& entity.field_70161_v >= box.field_72339_c && entity.field_70161_v <= box.field_72334_f) {
				found.add(entity);
			}
		}
		return found;
	}
}
