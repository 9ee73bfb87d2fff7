/*
 * Client-only source that builds the snapshot directly from the client's player and ignores
 * received data.
 */
package com.jalnorex.mod.forge.mods.villageinfo.villagedata;

import com.jalnorex.mod.forge.mods.villageinfo.ClientAccess;
import com.jalnorex.mod.forge.mods.villageinfo.Log;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.atv;

@SideOnly(Side.CLIENT)
public class VillageDataAccessLocal implements VillageDataAccess
{
	private VillageData villageData;
	private boolean firstPull = true;

	@Override
	public VillageData getVillageData()
	{
		// The first read triggers a refresh, so callers get data without calling refreshLocal
		// first. Later reads return whatever the last refresh stored.
		if (firstPull)
		{
			refreshLocal();
			firstPull = false;
		}

		return villageData;
	}

	@Override
	public void villageDataReceived(VillageData villageData)
	{
		// do nothing
	}

	@Override
	public void refreshLocal()
	{
		atv mc = ClientAccess.getClient();
		// If the client or mc.h is missing, the earlier snapshot is kept.
		if (mc != null && mc.h != null)
			villageData = VillageData.build(mc.h);
		else
			Log.warn("Tried to get village info before game was started");
	}
}
