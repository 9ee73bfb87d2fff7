package com.jalnorex.mod.forge.mods.villageinfo;

import com.jalnorex.mod.forge.mods.villageinfo.display.Display;
import com.jalnorex.mod.forge.mods.villageinfo.display.IDisplay;
import com.jalnorex.mod.forge.mods.villageinfo.display.NullDisplay;
import com.jalnorex.mod.forge.mods.villageinfo.network.IPlayerTracker;
import com.jalnorex.mod.forge.mods.villageinfo.network.ISubscriptionService;
import com.jalnorex.mod.forge.mods.villageinfo.network.NullPlayerTracker;
import com.jalnorex.mod.forge.mods.villageinfo.network.NullSubscriptionService;
import com.jalnorex.mod.forge.mods.villageinfo.network.PlayerTracker;
import com.jalnorex.mod.forge.mods.villageinfo.network.SubscriptionService;
import com.jalnorex.mod.forge.mods.villageinfo.network.packets.PacketSubscribe;
import com.jalnorex.mod.forge.mods.villageinfo.network.packets.PacketVillageData;
import com.jalnorex.mod.forge.mods.villageinfo.network.packets.PacketVillageInfo;
import com.jalnorex.mod.forge.mods.villageinfo.villagedata.NullVillageDataAccess;
import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageDataAccess;
import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageDataAccessLocal;
import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageDataAccessRemote;

import cpw.mods.fml.common.network.Player;

import java.util.ArrayList;

import unnamed.atv;
import unnamed.bcw;
import unnamed.ea;
import unnamed.uf;

public class VillageInfo
{
	/** Minecraft Channel Name **/
	public static final String NETWORK_CHANNEL = "cb_villageinfo";
	
	/** Client server communication protocol version **/
	public static final byte NETWORK_VERSION = 1;
	
	/** Refreshes and displays the village data info **/
	private final IDisplay display;
	
	private VillageDataAccess villageDataAccess;
	
	private ISubscriptionService subscribe;
	
	private IPlayerTracker playerTracker;
	
	private final ModSettings modSettings;
	
	private MinecraftState lastState;
	
	private int serverTicksLeft;
	
	private int clientTicksLeft;
	
	/**
	 * The display must exist before setState runs, because setVillageDataAccess forwards to it.
	 */
	public VillageInfo(ModSettings modSettings, MinecraftState state)
	{
		this.modSettings = modSettings;
		if (state.isClient())
		{
			// This placeholder data access is replaced by setState at the end of the constructor.
			display = new Display(atv.w(), new NullVillageDataAccess());		
		}
		else
		{
			display = new NullDisplay();
		}
		
		// Counters start full, so the first refresh or publish waits a whole interval.
		serverTicksLeft = modSettings.getServerUpdateInterval();
		clientTicksLeft = modSettings.getLocalRefreshInterval();
		
		setState(state);
	}	
			
	public void setState(MinecraftState state)
	{
		setState(state, null);
	}
	
	/**
	 * Switches village data access, server subscription and player tracking
	 * to match the given state.
	 * 
	 * disconnected
	 *   - no village data
	 *   - not subscribed, no subscribers tracked
	 * local
	 *   - reads local village data
	 *   - tracks subscribers if server mode is enabled
	 * remote
	 *   - subscribes to the server and uses the data it sends
	 * server
	 *   - tracks subscribers if server mode is enabled
	 * 
	 * @param state
	 * @param netClientHandler 
	 */
	public void setState(MinecraftState state, bcw netClientHandler)
	{
		// A repeated state is only logged; every service is still rebuilt.
		if (state == lastState)
		{
			Log.warn("State triggered twice in a row: " + state);
		}
		
		Log.info("New State " + state);
		
		/* Only listens for the connection packets,
		 * Does not scan local or track subscribers
		 */
		if (state == MinecraftState.CLIENT_DISCONNECTED)
		{
			setVillageDataAccess(new NullVillageDataAccess());
			subscribe = new NullSubscriptionService();
			//Not Subscribed to anything
			playerTracker = new NullPlayerTracker();
		}
		else if (state == MinecraftState.CLIENT_LOCAL)
		{
			setVillageDataAccess(new VillageDataAccessLocal());
			subscribe = new NullSubscriptionService();
			
			//If server mode enabled
			if(modSettings.isServerModeEnabled())
			{
				playerTracker = new PlayerTracker();
				
				Log.info("Server mode on");
			}
			else
			{
				playerTracker = new NullPlayerTracker();
				
				Log.info("Server mode off");
			}
		}
		else if (state == MinecraftState.CLIENT_REMOTE)
		{
			//Only subscribes to servers
			playerTracker = new NullPlayerTracker();

			//Ensure we have the network handler
			if(netClientHandler != null)
			{
				// A subscription needs the handler to reach the server. Without it the client
				// falls back to no data.
				subscribe = new SubscriptionService(netClientHandler);
				subscribe.subscribeToServer();
				setVillageDataAccess(new VillageDataAccessRemote());
			}
			else
			{
				Log.error("NetClientHandler is null");
				subscribe = new NullSubscriptionService();
				setVillageDataAccess(new NullVillageDataAccess());
			}
		}
		else if (state == MinecraftState.SERVER_DEDICATED)
		{
			//Dedicated server mode
			setVillageDataAccess(new NullVillageDataAccess());
			//Not Subscribed to anything
			subscribe = new NullSubscriptionService();
			
			//If server mode enabled
			if(modSettings.isServerModeEnabled())
			{
				playerTracker = new PlayerTracker();
				
				Log.info("Server mode on");
			}
			else
			{
				playerTracker = new NullPlayerTracker();
				
				Log.info("Server mode off");
			}
		}
		// Updated even when no branch matched, which leaves the previous services in place.
		lastState = state;
	}

	/**
	 * Keeps this class and the display pointed at the same data access.
	 */
	private void setVillageDataAccess(VillageDataAccess villageDataAccess)
	{
		this.villageDataAccess = villageDataAccess;
		display.setVillageDataAccess(villageDataAccess);		
	}
	
	public void addVillageInfoToList(ArrayList<String> left)
	{
		display.addVillageInfoToList(left);
	}
	
	/**
	 * Called when a packet is received
	 * @param packet
	 * @param player
	 */
	public void onPacketReceived(ea packet, Player player)
	{
		PacketVillageInfo myPacket = PacketVillageInfo.parsePacket(packet);
		// Anything that is neither packet type is ignored, including a null parse result.
		if (myPacket instanceof PacketSubscribe)
		{
			// The subscriber goes to whichever tracker the current state installed.
			playerTracker.addSubscriber((uf)player);
		}
		else if (myPacket instanceof PacketVillageData)
		{
			villageDataAccess.villageDataReceived(((PacketVillageData) myPacket).getVillageData());
		}
	}
	
	/***
	 * Called every client tick
	 * Refreshes the village data once the local refresh interval has passed
	 */	
	public void onClientTick()
	{
		// With an interval of 20, the counter runs from 20 down to 0. It refreshes on every 20th
		// tick and then refills.
		clientTicksLeft--;
		if(clientTicksLeft <= 0)
		{
			clientTicksLeft = modSettings.getLocalRefreshInterval();
			villageDataAccess.refreshLocal();
		}
	}

	/**
	 * Server only
	 */
	public void onServerTick()
	{
		// Same countdown as the client. Publishing goes through the tracker the current state
		// installed.
		serverTicksLeft--;
		if(serverTicksLeft <= 0)
		{
			serverTicksLeft = modSettings.getServerUpdateInterval();
			playerTracker.publish();
		}
	}
}
