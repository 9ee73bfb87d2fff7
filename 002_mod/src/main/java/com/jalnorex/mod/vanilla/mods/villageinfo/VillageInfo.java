/*
 * Builds debug-overlay lines about the village nearest the player, shown only in singleplayer with
 * the debug display on. Each call counts down a tick counter. When the counter runs out, the
 * bridge is asked for the closest village and its golem count, and the cached output list is
 * rebuilt. The counter then resets, so the query repeats once every six calls. Between refreshes
 * the cached lines are appended unchanged.
 */
package com.jalnorex.mod.vanilla.mods.villageinfo;

import com.jalnorex.mod.vanilla.bridge.CbMyEnumChatFormatting;
import com.jalnorex.mod.vanilla.bridge.ICbBridge;
import com.jalnorex.mod.vanilla.bridge.ICbMyVillage;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects information about the closest village for the game overlay.
 * It accesses Minecraft code using the Bridge.
 */

public final class VillageInfo {
    
    private final ICbBridge bridge;
    
    
    /**
     * Calls left before the next refresh; starting at zero makes the very first call refresh.
     */
    private int ticksLeft = 0;
    /**
     * Golem count from the latest refresh, read by refreshList when details are shown.
     */
    private int numGolems = 0;
    /**
     * Cached overlay lines, rebuilt on each refresh and re-appended on every call in between; 20
     * is only the initial capacity.
     */
    private List<String> myOutput = new ArrayList<String>(20);
    
    public VillageInfo(ICbBridge bridge) {
        this.bridge=bridge;
    }
    
    
    
    
	public void addVillageInfoToList(List<String> left) {
		if (!bridge.isSingleplayer() || !bridge.showingDebug()) {
			return;
		}
		
		
		// Pre-decrement: after a reset to 5 the value passes 4, 3, 2, 1, 0 without refreshing and
		// reaches -1 on the sixth call.
		if (--this.ticksLeft < 0) {
			this.ticksLeft = 5;
			
			// Maps the bridge's dimension value to the index passed on: -1 becomes 1, 1 becomes 2,
			// and anything else stays 0.
			int playerDim=0;
			/*
			 * 0 : Overworld
			 * 1 : The Nether
			 * 2 : The End
			 */
			if (bridge.getPlayerDimension() == -1D) playerDim=1;
			else if (bridge.getPlayerDimension() == 1D) playerDim=2;
						
            
            // The result may be null; it is still passed to the golem count and refreshList, which
            // then prints the no-village line.
            final ICbMyVillage vil = bridge.getClosestVillageToPlayer(playerDim, 50000);
            
            numGolems=bridge.countGolemsInVillage(playerDim, vil);
            
            refreshList(vil);
            
		}
		left.addAll(myOutput);
	}
    
    
	/**
	 * Rebuilds the list of output to send out to the game overlay
	 */
    private void refreshList(ICbMyVillage vil) {
        // The same list object is appended on later calls, so it is emptied and refilled in place.
        myOutput.clear();
        
        //Spacer
        myOutput.add(null);
        
        if (vil != null) {
            boolean showDetails = false;
            int villageRadius = vil.getVillageRadius();
            double distToVil = this.getDistanceToVillage(vil);
            // Negative means inside the radius: distance 20 with radius 32 gives -12. Anything
            // under 32 past the border counts as nearby, and only these two cases show details.
            double distToBorder = distToVil-villageRadius;
            
            if (distToBorder < 0) {
                myOutput.add("Inside Village");
                showDetails = true;
            } else if (distToBorder < 32) {
                myOutput.add("Nearby Village Found");
                showDetails = true;
            } else {
                myOutput.add("Distant Village");
            }
            
            myOutput.add("Center: ("+vil.getCenterPosX()+", "+vil.getCenterPosY()+", "+vil.getCenterPosZ()+"), Radius: "  + villageRadius);
            // The cast truncates toward zero, so 45.9 shows as 45.
            myOutput.add("Distance to Center: " + (int)distToVil);
            
            if (showDetails) {
                
                // Adults are estimated as 35 percent of doors, truncated: 20 doors give 7. The
                // golem figure in brackets is villagers divided by ten, so 25 villagers give 2.
                final int estimatedAdults = (int) (vil.getNumVillageDoors() * 0.35);
                myOutput.add("Villagers: " + vil.getNumVillagers()+" ("+estimatedAdults+")"+", Golems: " + numGolems + " ("+(vil.getNumVillagers()/10)+")");
                
                // More than 20 doors shows green, 20 or fewer red; the formatting value joins the
                // text through its string form.
                CbMyEnumChatFormatting color = vil.getNumVillageDoors() > 20 ? CbMyEnumChatFormatting.GREEN : CbMyEnumChatFormatting.RED;
                myOutput.add(color+"Houses: " + vil.getNumVillageDoors());
                
                int reput = vil.getReputationForPlayer(bridge.getThePlayerCommandSenderName());
                // The colour comes from the village's own low-reputation check, not from comparing
                // the number shown.
                color = vil.isPlayerReputationTooLow(bridge.getThePlayerCommandSenderName()) ? CbMyEnumChatFormatting.RED : CbMyEnumChatFormatting.GREEN;
                myOutput.add(color+"Reputation: " + reput);
                
                String str="Breeding Status: ";
                if (vil.isMatingSeason()) str+="OK";
                else str+="Stopped";
                myOutput.add(str);
                
                // The zone is a box in floored block coordinates: X and Z from centre-8 to
                // centre+7, and Y from centre-3 to centre+2, using the bounding-box bottom. For
                // centre X 100 that allows 92 to 107, and any axis outside clears the flag.
                boolean inGolemSpawnZone = true;
                if (bridge.getMathHelper().floorDouble(bridge.getThePlayerPosX()) > vil.getCenterPosX() + 7) inGolemSpawnZone = false;
                if (bridge.getMathHelper().floorDouble(bridge.getThePlayerPosX()) < vil.getCenterPosX() - 8) inGolemSpawnZone = false;
                if (bridge.getMathHelper().floorDouble(bridge.getThePlayerBBminY()) > vil.getCenterPosY() + 2) inGolemSpawnZone = false;
                if (bridge.getMathHelper().floorDouble(bridge.getThePlayerBBminY()) < vil.getCenterPosY() - 3) inGolemSpawnZone = false;
                if (bridge.getMathHelper().floorDouble(bridge.getThePlayerPosZ()) > vil.getCenterPosZ() + 7) inGolemSpawnZone = false;
                if (bridge.getMathHelper().floorDouble(bridge.getThePlayerPosZ()) < vil.getCenterPosZ() - 8) inGolemSpawnZone = false;
                if (inGolemSpawnZone) {
                    myOutput.add("Inside Golem Spawn Zone");
                }
            }
        } else {
        	myOutput.add("No Village Found");
        }
        
    }
    
    
    private double getDistanceToVillage(ICbMyVillage vil) {
        if (vil == null) return -1D;
        double dX = vil.getCenterPosX() - bridge.getThePlayerPosX();
        double dY = vil.getCenterPosY() - bridge.getThePlayerPosY();
        double dZ = vil.getCenterPosZ() - bridge.getThePlayerPosZ();
        return Math.sqrt((dX*dX) + (dY*dY) + (dZ*dZ));
    }

    
    

}
