/*
 * Captures, for one player, figures about the village that the world's village collection returns
 * from func_75550_a, as a snapshot that only has getters. The constructor is private, so build is
 * the only way to make one. build resolves the player's server world through DimensionManager and
 * passes the player's position, each coordinate through MathHelper.func_76128_c, with a limit of
 * 5000. It then copies the returned village's figures into the fields and adds an iron golem count
 * from getNumGolems for the same world.
 */
package com.jalnorex.mod.forge.mods.villageinfossp.villagedata;

import java.util.List;

import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.village.Village;
import net.minecraft.village.VillageCollection;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class VillageData {

	private int id;
	private int centerX;
	private int centerY;
	private int centerZ;
	private int numVillagers;
	private int numDoors;
	private int numGolems;
	private int radius;
	private int reputation;
	private boolean areBreeding;
	private boolean villageFound;

	private VillageData() {

	}

	public int getId() {
		return id;
	}

	public int getRadius() {
		return radius;
	}

	public boolean isVillageFound() {
		return villageFound;
	}

	public int getNumDoors() {
		return numDoors;
	}

	public int getReputation() {
		return reputation;
	}

	public boolean areBreeding() {
		return areBreeding;
	}

	/**
	 * Builds a new ChunkCoordinates on every call, so changing the returned object leaves this
	 * snapshot unchanged.
	 */
	public ChunkCoordinates getCenter() {
		return new ChunkCoordinates(centerX, centerY, centerZ);
	}

	public int getNumVillagers() {
		return numVillagers;
	}

	public int getNumGolems() {
		return numGolems;
	}

	public static VillageData build(EntityPlayer player) {
		// A null player, or no world for the player's dimension, gives null rather than a snapshot
		// with villageFound false, so callers must handle both cases.
		if (player == null) {
			return null;
		}

		WorldServer worldServer = DimensionManager.getWorld(player.field_71093_bK);
		if (worldServer == null) {
			return null;
		}

		VillageData ret = new VillageData();
		VillageCollection villageCollection = worldServer.field_72982_D;
		Village closestVillage = villageCollection.func_75550_a(
				MathHelper.func_76128_c(player.field_70165_t),
				MathHelper.func_76128_c(player.field_70163_u),
				MathHelper.func_76128_c(player.field_70161_v),
				5000);

		// With no village, the snapshot has villageFound false and every other field left at 0, so
		// check isVillageFound before reading the rest.
		if (closestVillage == null) {
			ret.villageFound = false;
			return ret;
		}

		ret.numGolems = getNumGolems(worldServer, closestVillage);

		ChunkCoordinates center = closestVillage.func_75577_a();

		ret.centerX = center.field_71574_a;
		ret.centerY = center.field_71572_b;
		ret.centerZ = center.field_71573_c;
		ret.numDoors = closestVillage.func_75567_c();
		ret.numVillagers = closestVillage.func_75562_e();
		ret.radius = closestVillage.func_75568_b();
		ret.reputation = closestVillage.func_82684_a(player.func_70005_c_());
		ret.areBreeding = closestVillage.func_82686_i();
		// The id is the Village object's hashCode, not a value taken from its center or other
		// figures.
		ret.id = closestVillage.hashCode();
		ret.villageFound = true;

		return ret;
	}

	// Counts the golems in a box spanning the village radius and 4 blocks above and below its center
	private static int getNumGolems(WorldServer worldServer, Village closestVillage) {
		// On x and z the box runs from center minus radius to center plus radius. For example,
		// center (100, 64, 200) with radius 32 spans x 68 to 132, y 60 to 68 and z 168 to 232.
		// Either argument null gives 0.
		if (closestVillage == null || worldServer == null) {
			return 0;
		}

		List list = worldServer.func_72872_a(EntityIronGolem.class, AxisAlignedBB.func_72330_a(
				closestVillage.func_75577_a().field_71574_a - closestVillage.func_75568_b(),
				closestVillage.func_75577_a().field_71572_b - 4,
				closestVillage.func_75577_a().field_71573_c - closestVillage.func_75568_b(),
				closestVillage.func_75577_a().field_71574_a + closestVillage.func_75568_b(),
				closestVillage.func_75577_a().field_71572_b + 4,
				closestVillage.func_75577_a().field_71573_c + closestVillage.func_75568_b()));

		return list.size();
	}
}
