/*
 * Serializable snapshot of the village nearest a player, read from the server world of that
 * player's dimension and kept as plain ints and booleans. build fills it by querying the world's
 * village collection, and getNumGolems counts sd entities in a box around that village. Instances
 * come only from build, and a snapshot with villageFound false has no other fields set.
 */
package com.jalnorex.mod.forge.mods.villageinfo.villagedata;

import java.io.Serializable;
import java.util.List;

import net.minecraftforge.common.DimensionManager;

import unnamed.asx;
import unnamed.js;
import unnamed.ls;
import unnamed.rj;
import unnamed.rm;
import unnamed.sd;
import unnamed.t;
import unnamed.uf;

public class VillageData implements Serializable
{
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

	/**
	 * Private so that every instance is produced by build.
	 */
	private VillageData()
	{

	}

	public int getId()
	{
		return id;
	}

	public int getRadius()
	{
		return radius;
	}

	public boolean isVillageFound()
	{
		return villageFound;
	}

	public int getNumDoors()
	{
		return numDoors;
	}

	public int getReputation()
	{
		return reputation;
	}

	public boolean areBreeding()
	{
		return areBreeding;
	}

	/**
	 * Each call builds a new t from the stored coordinates.
	 */
	public t getCenter()
	{
		return new t(centerX, centerY, centerZ);
	}

	public int getNumVillagers()
	{
		return numVillagers;
	}

	public int getNumGolems()
	{
		return numGolems;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		VillageData that = (VillageData) o;

		// Any two snapshots that found no village compare equal whatever their other fields hold.
		if (villageFound == false && that.villageFound == false)
			return true;

		if (areBreeding != that.areBreeding) return false;
		if (centerX != that.centerX) return false;
		if (centerY != that.centerY) return false;
		if (centerZ != that.centerZ) return false;
		if (id != that.id) return false;
		if (numDoors != that.numDoors) return false;
		if (numGolems != that.numGolems) return false;
		if (numVillagers != that.numVillagers) return false;
		if (radius != that.radius) return false;
		if (reputation != that.reputation) return false;
		if (villageFound != that.villageFound) return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		// Standard 31-multiplier hash over every field, so equal fully populated snapshots hash
		// alike.
		int result = id;
		result = 31 * result + centerX;
		result = 31 * result + centerY;
		result = 31 * result + centerZ;
		result = 31 * result + numVillagers;
		result = 31 * result + numDoors;
		result = 31 * result + numGolems;
		result = 31 * result + radius;
		result = 31 * result + reputation;
		result = 31 * result + (areBreeding ? 1 : 0);
		result = 31 * result + (villageFound ? 1 : 0);
		return result;
	}

	/**
	 * Returns null when the player is null or DimensionManager has no loaded world for player.ar.
	 * Otherwise it returns a snapshot, with villageFound false when the collection lookup returns
	 * no village.
	 */
	public static VillageData build(uf player)
	{
		if (player == null)
			return null;

		js worldServer = DimensionManager.getWorld(player.ar);
		if (worldServer == null)
			return null;

		VillageData ret = new VillageData();
		rm villageCollection = worldServer.A;
		rj closestVillage = villageCollection.a(
				ls.c(player.u),
				ls.c(player.v),
				ls.c(player.w),
				5000);

		if (closestVillage == null)
		{
			ret.villageFound = false;
			return ret;
		}

		ret.numGolems = getNumGolems(worldServer, closestVillage);

		t center = closestVillage.a();

		ret.centerX = center.a;
		ret.centerY = center.b;
		ret.centerZ = center.c;
		ret.numDoors = closestVillage.c();
		ret.numVillagers = closestVillage.e();
		ret.radius = closestVillage.b();
		ret.reputation = closestVillage.a(player.bu);
		ret.areBreeding = closestVillage.i();
		// id is taken from the village object's hashCode rather than from any stored field.
		ret.id = closestVillage.hashCode();
		ret.villageFound = true;

		return ret;
	}

	// Counts the golems in a box spanning the village radius and 4 blocks above and below its center
	public static int getNumGolems(js worldServer, rj closestVillage)
	{
		if (closestVillage == null || worldServer == null)
			return 0;

		// The box uses b() as its half-width on x and z. For a center of (100, 64, 200) and b() of
		// 32, it spans x 68 to 132, y 60 to 68 and z 168 to 232.
		List list = worldServer.a(sd.class, asx.a().a(
				closestVillage.a().a - closestVillage.b(),
				closestVillage.a().b - 4,
				closestVillage.a().c - closestVillage.b(),
				closestVillage.a().a + closestVillage.b(),
				closestVillage.a().b + 4,
				closestVillage.a().c + closestVillage.b()));

		return list.size();
	}
}
