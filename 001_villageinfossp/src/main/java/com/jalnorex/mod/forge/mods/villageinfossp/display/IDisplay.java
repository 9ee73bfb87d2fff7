/*
 * Contract for anything that appends village lines to an overlay list and can have its data source
 * replaced.
 */
package com.jalnorex.mod.forge.mods.villageinfossp.display;

import com.jalnorex.mod.forge.mods.villageinfossp.villagedata.IVillageDataAccess;

import java.util.List;

public interface IDisplay {

	public void addVillageInfoToList(List<String> list);

	public void setVillageDataAccess(IVillageDataAccess villageDataAccess);

}
