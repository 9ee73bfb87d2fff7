/*
 * Ties one local village data source to the overlay display and refreshes that source on a
 * countdown driven by tick calls. The display reads from the same source object that onClientTick
 * refreshes.
 */
package com.jalnorex.mod.forge.mods.villageinfossp;

import com.jalnorex.mod.forge.mods.villageinfossp.display.Display;
import com.jalnorex.mod.forge.mods.villageinfossp.display.IDisplay;
import com.jalnorex.mod.forge.mods.villageinfossp.villagedata.IVillageDataAccess;
import com.jalnorex.mod.forge.mods.villageinfossp.villagedata.VillageDataAccessLocal;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

public class VillageInfo {

	private final IDisplay display;
	private IVillageDataAccess villageDataAccess;

	private int clientTicksLeft;
	private final ModSettings modSettings;

	public VillageInfo(ModSettings modSettings) {
		this.modSettings = modSettings;
		villageDataAccess = new VillageDataAccessLocal();
		display = new Display(Minecraft.func_71410_x(), villageDataAccess);
		// The first refresh happens only after a full interval of tick calls.
		clientTicksLeft = modSettings.getLocalRefreshInterval();
	}


	public void addVillageInfoToList(ArrayList<String> left) {
		display.addVillageInfoToList(left);
	}

	public void onClientTick() {

		clientTicksLeft--;

		// With an interval of 10, the tenth call refreshes; an interval of zero or below refreshes
		// on every call.
		if (clientTicksLeft <= 0) {
			clientTicksLeft = modSettings.getLocalRefreshInterval();
			villageDataAccess.refreshLocal();
		}
	}
}
