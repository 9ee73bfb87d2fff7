/*
 * Forge entry point that reads settings in pre-init, then in init creates one VillageInfo core and
 * a connection handler for the current side. Overlay text, channel packets and end-of-tick
 * callbacks are all forwarded to that core, so preInit must run before load, and load before any
 * event arrives.
 */
package com.jalnorex.mod.forge.mods.villageinfo;

import com.jalnorex.mod.forge.mods.villageinfo.platform.ConnectionHandler;
import com.jalnorex.mod.forge.mods.villageinfo.platform.ConnectionHandlerClient;
import com.jalnorex.mod.forge.mods.villageinfo.platform.ConnectionHandlerServer;
import com.jalnorex.mod.forge.mods.villageinfo.platform.ModSettingsForge;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;

import unnamed.cm;
import unnamed.ea;

/**
 * Neither side requires the other to have the mod, so clients and servers without it can still
 * connect.
 */
@Mod(modid="jalnorex_villageinfo", name="Village Info", version="2.0-b3")
@NetworkMod(clientSideRequired=false, serverSideRequired=false)
public class VillageInfoForge implements IPacketHandler, ITickHandler
{
	@Mod.Instance("VillageInfoForge")
	public static VillageInfoForge instance;	
	
	/** 
	 * Manages connections
	 */
	private ConnectionHandler connectionHandler;
	
	private VillageInfo mod;
	
	private ModSettingsForge modSettings;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Settings are built here because load passes them to the VillageInfo constructor, which
		// reads both tick intervals straight away.
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		modSettings = new ModSettingsForge(config);
		if(modSettings.isLoggingEnabled())
		{
			Log.enableFileLogging();
		}
	}

	@Mod.EventHandler
	public void load(FMLInitializationEvent event)
	{
		// Register our rendering event handler
		MinecraftForge.EVENT_BUS.register(this);
		
		// Create and register our connection handler
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT)
		{
			// On a client the core starts disconnected, with no village data, no subscription and
			// no tracked subscribers.
			mod = new VillageInfo(modSettings, MinecraftState.CLIENT_DISCONNECTED);
			connectionHandler = new ConnectionHandlerClient();
		}
		else
		{
			// Any other side counts as a dedicated server, which tracks subscribers only if server
			// mode is enabled.
			mod = new VillageInfo(modSettings, MinecraftState.SERVER_DEDICATED);
			connectionHandler = new ConnectionHandlerServer();
		}
		
		// The core is handed over before registration, so it is already set when the first
		// connection callback arrives.
		connectionHandler.setVillageInfoMod(mod);
		NetworkRegistry.instance().registerConnectionHandler(connectionHandler);
		NetworkRegistry.instance().registerChannel(this, VillageInfo.NETWORK_CHANNEL);
		
		// Register our tick handler
		TickRegistry.registerTickHandler(this, Side.CLIENT);
		// One instance serves both sides; tickEnd tells the calls apart by the tick types it
		// receives.
		TickRegistry.registerTickHandler(this, Side.SERVER);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// Stub Method
	}

	@SuppressWarnings("unchecked")
	@ForgeSubscribe
	public void onRenderTextOverlay(RenderGameOverlayEvent.Text event)
	{
		// Appends the village lines to the left-hand column of the on-screen text overlay each
		// time it is drawn.
		mod.addVillageInfoToList(event.left);
	}
	
	/**
	 * Called when a packet is recieved
	 * @param manager
	 * @param packet
	 * @param player
	 */
	@Override
	public void onPacketData(cm manager, ea packet, Player player)
	{
		mod.onPacketReceived(packet, player);		
	}
		
	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData)
	{
		//NO-OP
	}
	
	/**
	 * Called at the end of every client and server tick
	 * Used to refresh local data and push village data to clients
	 */
	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData)
	{
		// CLIENT is checked first, so a set that holds both types runs only the client tick.
		if(type.contains(TickType.CLIENT))
		{			
			mod.onClientTick();
		}
		else if (type.contains(TickType.SERVER))
		{
			mod.onServerTick();
		}
	}

	@Override
	public EnumSet<TickType> ticks()
	{
		return EnumSet.of(TickType.CLIENT, TickType.SERVER);
	}

	@Override
	public String getLabel()
	{
		return "jalnorex_villageinfo";
	}	
}
