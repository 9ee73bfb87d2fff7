/*
 * Adapts one rj to ICbMyVillage, with each method delegating to a method of rj. The field is
 * package-private so that CbBridge can unwrap it.
 */
package com.jalnorex.mod.vanilla.bridge;

import unnamed.rj;

public class CbMyVillage implements ICbMyVillage {
    final rj village;

    public CbMyVillage(rj village) {
        this.village = village;
    }

    @Override
    public int getCenterPosX() {
        return village.a().a;
    }

    @Override
    public int getCenterPosY() {
        return village.a().b;
    }

    @Override
    public int getCenterPosZ() {
        return village.a().c;
    }

    @Override
    public int getNumVillageDoors() {
        return village.c();
    }

    @Override
    public int getNumVillagers() {
        return village.e();
    }

    @Override
    public boolean isPlayerReputationTooLow(String userName) {
        // True at -15 or lower: -15 gives true and -14 gives false.
        return village.a(userName) <= -15;
    }

    @Override
    public int getReputationForPlayer(String userName) {
        return village.a(userName);
    }

    @Override
    public int getVillageRadius() {
        return village.b();
    }

    @Override
    public boolean isMatingSeason() {
        return village.i();
    }
}
