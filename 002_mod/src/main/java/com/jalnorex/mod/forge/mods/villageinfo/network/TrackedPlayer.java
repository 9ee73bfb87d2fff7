/*
 * Pairs a jv with the last VillageData sent to it, so a send happens only when the data changes.
 */
package com.jalnorex.mod.forge.mods.villageinfo.network;

import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageData;

import unnamed.jv;

public class TrackedPlayer {
    private jv player;
    private VillageData lastSentVillageData;

    public TrackedPlayer(jv player) {
        this.player = player;
    }

    /**
     * True before the first send; after that, true only when VillageData.equals reports a
     * difference.
     */
    public boolean shouldSend(VillageData newVillageData) {
        if (lastSentVillageData == null) {
            return true;
        }

        return !lastSentVillageData.equals(newVillageData);
    }

    public void dataSent(VillageData villageData) {
        lastSentVillageData = villageData;
    }

    public jv getPlayer() {
        return player;
    }
}
