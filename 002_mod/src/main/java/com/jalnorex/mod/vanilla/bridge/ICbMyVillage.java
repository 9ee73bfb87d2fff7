/*
 * Village data from the bridge: center, size, population, and reputation per player looked up by
 * player name.
 */
package com.jalnorex.mod.vanilla.bridge;

public interface ICbMyVillage{
    int getCenterPosX();
    int getCenterPosY();
    int getCenterPosZ();
    int getNumVillageDoors();

    int getNumVillagers();
    boolean isPlayerReputationTooLow(String userName);
    int getReputationForPlayer(String userName);
    int getVillageRadius();

    public boolean isMatingSeason();
}
