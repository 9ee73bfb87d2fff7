/*
 * Runs the SSP VillageInfoForge against a client, player and overworld built from the arguments,
 * and prints the overlay's left column. Arguments are parsed first. The mod then goes through
 * preInit and load, a client connection event is posted, render ticks run for one local refresh
 * interval, and a RenderGameOverlayEvent.Text is posted and printed.
 */
package example;

import com.jalnorex.mod.forge.mods.villageinfossp.VillageInfoForge;
import com.jalnorex.mod.forge.mods.villageinfossp.platform.ModSettingsForge;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.village.Village;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

/**
 * Does Forge's and Minecraft's part for Village Info (SSP):
 * [remote] [nodebug] player=X,Y,Z [village=X,Y,Z,RADIUS,DOORS,VILLAGERS,GOLEMS,REPUTATION,BREEDING ...]
 */
public class VillageInfoSspHost {

	public static void main(String[] args) throws UnsupportedEncodingException {
		Minecraft mc = new Minecraft();
		WorldServer overworld = new WorldServer();
		DimensionManager.setWorld(0, overworld);
		mc.field_71441_e = new WorldClient();
		mc.field_71439_g = new EntityPlayer("Player");
		mc.field_71474_y.field_74330_P = true;
		boolean remote = false;

		for (String arg : args) {
			// For an argument without '=', v holds the whole argument; only player= and village=
			// read it.
			String[] v = arg.substring(arg.indexOf('=') + 1).split(",");
			if (arg.equals("remote")) {
				remote = true;
			} else if (arg.equals("nodebug")) {
				mc.field_71474_y.field_74330_P = false;
			} else if (arg.startsWith("player=")) {
				mc.field_71439_g.setPosition(Double.parseDouble(v[0]), Double.parseDouble(v[1]), Double.parseDouble(v[2]));
			} else if (arg.startsWith("village=")) {
				int x = Integer.parseInt(v[0]), y = Integer.parseInt(v[1]), z = Integer.parseInt(v[2]);
				// village= needs nine comma-separated fields; fewer throw
				// ArrayIndexOutOfBoundsException and non-numbers throw NumberFormatException.
				Village village = new Village(new ChunkCoordinates(x, y, z), Integer.parseInt(v[3]),
						Integer.parseInt(v[4]), Integer.parseInt(v[5]), Boolean.parseBoolean(v[8]));
				// The name matches the one the player was created with, so lookups by the player's
				// name find this reputation.
				village.setReputationForPlayer("Player", Integer.parseInt(v[7]));
				overworld.field_72982_D.getVillageList().add(village);
				// All golems are placed at the village center; a count of 0 or less spawns none.
				for (int i = Integer.parseInt(v[6]); i > 0; i--) {
					EntityIronGolem golem = new EntityIronGolem();
					golem.setPosition(x, y, z);
					overworld.spawnEntityInWorld(golem);
				}
			} else {
				throw new IllegalArgumentException("Unknown argument: " + arg);
			}
		}

		File configFile = new File("config", "jalnorex_villageinfo_ssp.cfg");
		VillageInfoForge mod = new VillageInfoForge();
		mod.preInit(new FMLPreInitializationEvent(configFile));
		mod.load(new FMLInitializationEvent());

		// The flag is the negation of remote, so the default run posts true.
		FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent(!remote));
		// A fresh Configuration of the file the mod was given supplies the tick count; 0 or less
		// runs no render tick.
		int refreshTicks = new ModSettingsForge(new Configuration(configFile)).getLocalRefreshInterval();
		for (int i = 0; i < refreshTicks; i++) {
			// Only END-phase render ticks are posted.
			FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
		}

		RenderGameOverlayEvent.Text text = new RenderGameOverlayEvent.Text(new ArrayList<String>(), new ArrayList<String>());
		MinecraftForge.EVENT_BUS.post(text);
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		for (String line : text.left) {
			// Null lines print as empty lines so each entry keeps its row.
			out.println(line == null ? "" : line);
		}
	}
}
