/*
 * Answers ICbBridge's questions by reading the object that atv.w() returns, along with its player
 * and world objects, and wraps results in CbMyChunk, CbMyVillage and CbMyMathHelper. Village
 * lookups go through the worldServers of getIntegratedServer, so they need that method to return a
 * server.
 */
package com.jalnorex.mod.vanilla.bridge;

import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageData;

import unnamed.BiomeGenBase;
import unnamed.GuiIngame;
import unnamed.atv;
import unnamed.js;
import unnamed.ls;
import unnamed.rj;
import unnamed.uf;

/**
 * The launcher's bridge to Minecraft 1.6.4. Dimensions are given by their index:
 * 0 overworld, 1 nether, 2 end.
 */
public class CbBridge implements ICbBridge {
    private static final long TICKS_PER_DAY = 24000L;
    private static final long TICKS_PER_MINUTE = 1200L;

    private atv mc() {
        return atv.w();
    }

    private uf player() {
        return mc().h;
    }

    private js world(int dimension) {
        // An index outside worldServers throws ArrayIndexOutOfBoundsException, and a null
        // integrated server throws NullPointerException.
        return mc().getIntegratedServer().worldServers[dimension];
    }

    @Override
    public boolean isMinecraftLoaded() {
        // The other methods use mc() without this check, so call this first.
        return mc() != null;
    }

    @Override
    public boolean isSingleplayer() {
        return mc().isSingleplayer();
    }

    @Override
    public ICbMyChunk getChunkFromBlockCoords(int posX, int posZ) {
        // The arithmetic shift divides by 16 and rounds down, so block 17 is chunk 1 and block -1
        // is chunk -1.
        return new CbMyChunk(posX >> 4, posZ >> 4);
    }

    @Override
    public double getThePlayerPosZ() {
        return player().w;
    }

    @Override
    public double getThePlayerPosX() {
        return player().u;
    }

    @Override
    public double getThePlayerPosY() {
        return player().v;
    }

    @Override
    public long getMinutesUntilNextMoonPhase() {
        // Gives the ticks left in the current 24000-tick day as whole minutes. At world time 30000
        // that is 24000 - 6000 = 18000 ticks, or 15 minutes. Fewer than 1200 ticks left gives 0.
        return (TICKS_PER_DAY - mc().f.getWorldTime() % TICKS_PER_DAY) / TICKS_PER_MINUTE;
    }

    @Override
    public int getNextMoonPhase() {
        return (getCurrentMoonPhase() + 1) % 8;
    }

    @Override
    public int getCurrentMoonPhase() {
        // Takes whole days elapsed modulo 8. Time 30000 is day 1, so the phase is 1 and
        // getNextMoonPhase gives 2; phase 7 wraps to 0.
        return (int) (mc().f.getWorldTime() / TICKS_PER_DAY % 8L);
    }

    @Override
    public boolean isThePlayerInSwamp() {
        return mc().f.getBiomeGenForCoords(ls.c(player().u), ls.c(player().w)) == BiomeGenBase.swampland;
    }

    @Override
    public double getThePlayerBBminY() {
        return player().E.b;
    }

    @Override
    public boolean showingDebug() {
        return mc().u.ab;
    }

    @Override
    public long getCurrentSeed() {
        return mc().f.getSeed();
    }

    @Override
    public Class getInjectClass() {
        return GuiIngame.class;
    }

    @Override
    public ICbMyMathHelper getMathHelper() {
        return new CbMyMathHelper();
    }

    @Override
    public Class getGuiIngameClass() {
        return GuiIngame.class;
    }

    @Override
    public double getPlayerDimension() {
        return player().ar;
    }

    @Override
    public int countGolemsInVillage(int dimension, ICbMyVillage village) {
        if (village == null) {
            return 0;
        }
        // Any ICbMyVillage not made by CbMyVillage throws ClassCastException here.
        return VillageData.getNumGolems(world(dimension), ((CbMyVillage) village).village);
    }

    @Override
    public ICbMyVillage getClosestVillageToPlayer(int dimension, int distance) {
        rj village = world(dimension).A.a(ls.c(player().u), ls.c(player().v), ls.c(player().w), distance);
        // A null lookup result stays null instead of being wrapped.
        return village == null ? null : new CbMyVillage(village);
    }

    @Override
    public String getThePlayerCommandSenderName() {
        return player().bu;
    }
}
