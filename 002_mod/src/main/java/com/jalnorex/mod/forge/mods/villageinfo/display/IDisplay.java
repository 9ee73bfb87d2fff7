/*
 * Contract for adding village info lines to a list and for swapping in a new data source.
 */
package com.jalnorex.mod.forge.mods.villageinfo.display;

import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageDataAccess;

import java.util.List;

public interface IDisplay {
    void addVillageInfoToList(List<String> list);

    void setVillageDataAccess(VillageDataAccess villageDataAccess);
}
