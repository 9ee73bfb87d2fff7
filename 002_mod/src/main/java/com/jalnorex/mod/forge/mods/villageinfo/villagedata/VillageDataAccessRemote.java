/*
 * Holds the snapshot pushed in through villageDataReceived. Because refreshLocal does nothing,
 * getVillageData returns null until the first delivery.
 */
package com.jalnorex.mod.forge.mods.villageinfo.villagedata;

import com.jalnorex.mod.forge.mods.villageinfo.Log;

public class VillageDataAccessRemote implements VillageDataAccess
{
	private VillageData villageData;

	@Override
	public VillageData getVillageData()
	{
		return villageData;
	}

	@Override
	public void villageDataReceived(VillageData villageData)
	{
		this.villageData = villageData;
		Log.info("Received new village info");
	}

	@Override
	public void refreshLocal()
	{
		// do nothing
	}
}
