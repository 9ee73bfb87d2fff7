/*
 * Abstraction over the running game that mods and events query instead of using game classes
 * directly; Main creates one implementation by class name and only loads mods once
 * isMinecraftLoaded returns true.
 */
package com.jalnorex.mod.vanilla.bridge;

public interface ICbBridge {
    boolean isMinecraftLoaded();

    boolean isSingleplayer();

    ICbMyChunk getChunkFromBlockCoords(int posX, int posZ);
    double getThePlayerPosZ();
    double getThePlayerPosX();
    double getThePlayerPosY();

    long getMinutesUntilNextMoonPhase();
    int getNextMoonPhase();
    int getCurrentMoonPhase();

    boolean isThePlayerInSwamp();
    double getThePlayerBBminY();

    boolean showingDebug();

    long getCurrentSeed();

    Class getInjectClass();

    ICbMyMathHelper getMathHelper();

    Class getGuiIngameClass();

    double getPlayerDimension();

    int countGolemsInVillage(int dimension, ICbMyVillage village);

    ICbMyVillage getClosestVillageToPlayer(int dimension, int distance);

    String getThePlayerCommandSenderName();
}
