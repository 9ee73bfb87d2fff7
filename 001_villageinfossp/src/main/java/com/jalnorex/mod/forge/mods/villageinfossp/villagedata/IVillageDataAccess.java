/*
 * Supplies a VillageData snapshot and a way to rebuild it on demand.
 */
package com.jalnorex.mod.forge.mods.villageinfossp.villagedata;

public interface IVillageDataAccess {

	VillageData getVillageData();

	void refreshLocal();

}
