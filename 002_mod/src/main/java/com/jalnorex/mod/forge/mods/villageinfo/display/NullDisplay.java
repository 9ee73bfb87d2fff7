/*
 * IDisplay that adds no lines to the list and discards any data source it is given.
 */
package com.jalnorex.mod.forge.mods.villageinfo.display;

import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageDataAccess;

import java.util.List;

public class NullDisplay implements IDisplay {

    @Override
    public void addVillageInfoToList(List<String> list) {}

    @Override
    public void setVillageDataAccess(VillageDataAccess villageDataAccess) {
    }
}
