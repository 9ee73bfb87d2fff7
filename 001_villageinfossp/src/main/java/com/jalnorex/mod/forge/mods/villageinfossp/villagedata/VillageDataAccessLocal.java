/*
 * Caches one VillageData for the client's own player, building it on the first getVillageData and
 * after that only when refreshLocal is called.
 */
package com.jalnorex.mod.forge.mods.villageinfossp.villagedata;

import com.jalnorex.mod.forge.mods.villageinfossp.ClientAccess;
import com.jalnorex.mod.forge.mods.villageinfossp.Log;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;

@SideOnly(Side.CLIENT)
public class VillageDataAccessLocal implements IVillageDataAccess {

	private VillageData villageData;
	private boolean firstPull = true;

	@Override
	public VillageData getVillageData() {
		// firstPull is cleared even when the refresh builds nothing, so later calls return null
		// until refreshLocal succeeds.
		if (firstPull) {
			refreshLocal();
			firstPull = false;
		}

		return villageData;
	}

	@Override
	public void refreshLocal() {
		Minecraft mc = ClientAccess.getClient();
		if (mc != null && mc.field_71439_g != null) {
			villageData = VillageData.build(mc.field_71439_g);
		} else {
			// On this path the previous snapshot, possibly null, is kept.
			Log.warn("Tried to get village info before game was started");
		}
	}
}
