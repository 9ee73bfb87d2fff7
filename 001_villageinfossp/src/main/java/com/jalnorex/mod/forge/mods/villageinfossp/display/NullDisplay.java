/*
 * IDisplay whose two methods do nothing, so the list is left unchanged and no data source is kept.
 */
package com.jalnorex.mod.forge.mods.villageinfossp.display;

import com.jalnorex.mod.forge.mods.villageinfossp.villagedata.IVillageDataAccess;

import java.util.List;

public class NullDisplay implements IDisplay{

	@Override
	public void addVillageInfoToList(List<String> list) {
		
	}

	@Override
	public void setVillageDataAccess(IVillageDataAccess villageDataAccess) {
		
	}

}
