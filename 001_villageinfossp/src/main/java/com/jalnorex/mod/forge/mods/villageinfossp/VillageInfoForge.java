/*
 * Forge entry point: preInit reads the config file and may enable file logging, and init registers
 * this object on both event buses. The subscribed handlers then drive a VillageInfo instance. A
 * new instance is created on each local connection and dropped on remote ones, so overlay text and
 * refreshes occur only in local games.
 */
package com.jalnorex.mod.forge.mods.villageinfossp;

import com.jalnorex.mod.forge.mods.villageinfossp.platform.ModSettingsForge;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = "jalnorex_villageinfo_ssp", name = "Village Info (SSP)", version = "2.1")
public class VillageInfoForge {

	@Mod.Instance("VillageInfoForge")
	public static VillageInfoForge instance;

	private VillageInfo mod;
	private ModSettingsForge modSettings;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent evt) {
		Configuration config = new Configuration(evt.getSuggestedConfigurationFile());
		this.modSettings = new ModSettingsForge(config);

		if (modSettings.isLoggingEnabled()) {
			Log.enableFileLogging();
		}

	}

	@Mod.EventHandler
	public void load(FMLInitializationEvent evt) {
		// Both buses are needed because the connection and tick events arrive on the FML bus,
		// while the overlay event comes from the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLCommonHandler.instance().bus().register(this);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent evt) {
	}

	@SubscribeEvent
	public void onClientConnected(FMLNetworkEvent.ClientConnectedToServerEvent event) {
		if (event.isLocal) {
			// preInit must already have set modSettings, because the constructor reads the refresh
			// interval.
			mod = new VillageInfo(modSettings);
		} else {
			mod = null;
		}
	}

	@SubscribeEvent
	public void onRenderTextOverlay(RenderGameOverlayEvent.Text event) {
		if (mod != null) {
			mod.addVillageInfoToList(event.left);
		}
	}

	@SubscribeEvent()
	public void onRenderTick(TickEvent.RenderTickEvent event) {
		// Only the END phase counts, so the countdown advances once per render tick.
		if (event.phase == TickEvent.Phase.END) {
			if (mod != null) {
				mod.onClientTick();
			}
		}
	}
}
