/*
 * Inert VillageDataAccess that never holds data, so getVillageData always returns null and the
 * other calls do nothing.
 */
package com.jalnorex.mod.forge.mods.villageinfo.villagedata;

public class NullVillageDataAccess implements VillageDataAccess
{
	@Override
	public VillageData getVillageData()
	{
		return null;
	}

	@Override
	public void villageDataReceived(VillageData villageData)
	{

	}

	@Override
	public void refreshLocal()
	{

	}
}
