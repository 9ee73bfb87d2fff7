/*
 * Plugs VillageInfo into the mod framework as a game-overlay listener. canLoad allows loading only
 * when GameOverlayEvent can fire, and onLoad stores the bridge, subscribes to overlay events and
 * marks the mod active. On the first overlay callback the VillageInfo helper is created with that
 * bridge. Each callback then lets it add lines to the left column.
 */
package com.jalnorex.mod.vanilla.mods.villageinfo;

import com.jalnorex.mod.vanilla.Events;
import com.jalnorex.mod.vanilla.VanillaMod;
import com.jalnorex.mod.vanilla.bridge.ICbBridge;
import com.jalnorex.mod.vanilla.events.GameOverlayEvent;
import com.jalnorex.mod.vanilla.listeners.GameOverlayListener;

import java.util.List;

public class VillageInfoVanilla implements VanillaMod, GameOverlayListener {
    
    public static final String MOD_NAME = "villageinfo";
    public static final String MOD_VERSION = "1.7.10";
    
    /**
     * Created lazily so it receives the bridge stored by onLoad.
     */
    private VillageInfo mod;
    
    private boolean isActive=false;
    
    //Will be set onLoad
    private ICbBridge bridge; 
    
    public VillageInfoVanilla() {
        
    }

    @Override
    public String getName() {
        return MOD_NAME;
    }

    @Override
    public String getVersion() {
        return MOD_VERSION;
    }

    @Override
    public void onLoad(boolean vanilla, ICbBridge bridge) {
        this.bridge=bridge;
        Events.listen(GameOverlayEvent.class, this);
        isActive=true;
        
    }

    @Override
    public boolean canLoad(boolean vanilla, ICbBridge bridge) {
        return GameOverlayEvent.canFire();
    }

    @Override
    public boolean isActive() {
        return this.isActive;
    }


    @Override
    public void onGameOverlay(List<String> left, List<String> right, float partialTicks) {
        
        if (mod == null)
            mod = new VillageInfo(bridge);
        
        
        // Only the left column is filled; right and partialTicks go unused here.
        mod.addVillageInfoToList(left);
    }

}
