/*
 * Source of VillageData that is either pulled by refreshLocal or pushed in through
 * villageDataReceived.
 */
package com.jalnorex.mod.forge.mods.villageinfo.villagedata;

public interface VillageDataAccess
{
	VillageData getVillageData();

	void villageDataReceived(VillageData villageData);

	void refreshLocal();
}
