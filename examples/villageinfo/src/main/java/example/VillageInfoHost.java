/*
 * Runs one village info mod against a client, player and overworld built from the command line,
 * and prints what the mod would show. main turns each argument into the player position, villages
 * and golems, then takes one of three paths. With vanilla, the overlay is drawn through Events
 * with a recording font renderer. With remote, a server copy and a client copy of VillageInfoForge
 * exchange packets through deliver. Otherwise a single client copy runs single-player ticks. The
 * Forge paths end by posting a RenderGameOverlayEvent.Text and printing its left column.
 */
package example;

import com.jalnorex.mod.forge.mods.villageinfo.VillageInfoForge;
import com.jalnorex.mod.forge.mods.villageinfo.platform.ModSettingsForge;
import com.jalnorex.mod.vanilla.Events;
import com.jalnorex.mod.vanilla.bridge.ICbMyFontRenderer;
import com.jalnorex.mod.vanilla.events.GameOverlayEvent;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;

import unnamed.atv;
import unnamed.bcw;
import unnamed.bdd;
import unnamed.cm;
import unnamed.cn;
import unnamed.co;
import unnamed.ea;
import unnamed.ep;
import unnamed.js;
import unnamed.jv;
import unnamed.rj;
import unnamed.sd;
import unnamed.t;
import unnamed.uf;

/**
 * Does Minecraft's and the loader's part for Village Info 2.0-b3 (forge) or for the Jalnorex Mod
 * Launcher with its villageinfo mod (vanilla):
 * [forge|vanilla] [remote] [nodebug] player=X,Y,Z [village=X,Y,Z,RADIUS,DOORS,VILLAGERS,GOLEMS,REPUTATION,BREEDING ...]
 */
public class VillageInfoHost {

	private static final String PLAYER = "Player";

	public static void main(String[] args) throws UnsupportedEncodingException {
		atv mc = new atv();
		mc.f = new bdd();
		mc.h = new uf(PLAYER);
		// mc.u.ab starts true; the nodebug argument clears it.
		mc.u.ab = true;
		js overworld = new js();
		DimensionManager.setWorld(0, overworld);
		boolean remote = false;
		boolean vanilla = false;

		for (String arg : args) {
			// For an argument without '=', indexOf gives -1, so v holds the whole argument; only
			// player= and village= read v.
			String[] v = arg.substring(arg.indexOf('=') + 1).split(",");
			if (arg.equals("remote")) {
				remote = true;
			} else if (arg.equals("nodebug")) {
				mc.u.ab = false;
			} else if (arg.startsWith("player=")) {
				// player= needs three numbers. Fewer throw ArrayIndexOutOfBoundsException and bad
				// ones throw NumberFormatException. A repeated player= replaces the earlier
				// position.
				mc.h.setPosition(Double.parseDouble(v[0]), Double.parseDouble(v[1]), Double.parseDouble(v[2]));
			} else if (arg.startsWith("village=")) {
				int x = Integer.parseInt(v[0]), y = Integer.parseInt(v[1]), z = Integer.parseInt(v[2]);
				// village= needs nine fields in the order of the usage line. Breeding is true only
				// for the text true in any letter case; anything else gives false.
				rj village = new rj(new t(x, y, z), Integer.parseInt(v[3]), Integer.parseInt(v[4]),
						Integer.parseInt(v[5]), Boolean.parseBoolean(v[8]));
				// The reputation is stored under PLAYER, the same name the player was created
				// with.
				village.setReputationForPlayer(PLAYER, Integer.parseInt(v[7]));
				overworld.A.getVillageList().add(village);
				// All golems of a village are placed at its center; a count of 0 or less spawns
				// none.
				for (int i = Integer.parseInt(v[6]); i > 0; i--) {
					sd golem = new sd();
					golem.setPosition(x, y, z);
					overworld.spawnEntityInWorld(golem);
				}
			} else if (arg.equals("vanilla")) {
				vanilla = true;
			} else if (!arg.equals("forge")) {
				throw new IllegalArgumentException("Unknown argument: " + arg);
			}
		}

		// Autoflush UTF-8 output; naming the encoding is why main declares
		// UnsupportedEncodingException.
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		if (vanilla) {
			drawGuiIngame(mc, overworld, remote, out);
			// The vanilla path returns here, so no Forge overlay event is posted.
			return;
		} else if (remote) {
			joinDedicatedServer(mc);
		} else {
			playSinglePlayer();
		}

		RenderGameOverlayEvent.Text text = new RenderGameOverlayEvent.Text(new ArrayList<String>(), new ArrayList<String>());
		MinecraftForge.EVENT_BUS.post(text);
		for (String line : text.left) {
			// Null lines print as empty lines so every entry keeps its row.
			out.println(line == null ? "" : line);
		}
	}

	private static ModSettingsForge start(VillageInfoForge mod, Side side, String configName) {
		File configFile = new File("config", configName);
		// The side is set before preInit and load, so both calls run with it already in place.
		FMLCommonHandler.instance().setSide(side);
		mod.preInit(new FMLPreInitializationEvent(configFile));
		mod.load(new FMLInitializationEvent());
		// The returned settings wrap a new Configuration of the same file the mod was given.
		return new ModSettingsForge(new Configuration(configFile));
	}

	private static void playSinglePlayer() {
		ModSettingsForge settings = start(new VillageInfoForge(), Side.CLIENT, "jalnorex_villageinfo.cfg");
		bcw net = new bcw();
		cn connection = new cn();
		NetworkRegistry.instance().connectionOpened(net, new MinecraftServer(), connection);
		NetworkRegistry.instance().clientLoggedIn(net, connection, new ep());
		// Ticks once per unit of the local refresh interval; an interval of 0 or less runs no
		// tick.
		for (int i = 0; i < settings.getLocalRefreshInterval(); i++) {
			FMLCommonHandler.instance().onPostClientTick();
		}
	}

	private static void joinDedicatedServer(atv mc) {
		new MinecraftServer();
		VillageInfoForge server = new VillageInfoForge();
		ModSettingsForge serverSettings = start(server, Side.SERVER, "jalnorex_villageinfo_server.cfg");
		jv serverPlayer = new jv(PLAYER);
		// The server player copies the client player's position, so both sides look at the same
		// spot.
		serverPlayer.setPosition(mc.h.u, mc.h.v, mc.h.w);

		VillageInfoForge client = new VillageInfoForge();
		start(client, Side.CLIENT, "jalnorex_villageinfo.cfg");
		bcw net = new bcw();
		co connection = new co();
		// Uses the host-and-port overload, unlike the single-player path, which passes a
		// MinecraftServer.
		NetworkRegistry.instance().connectionOpened(net, "localhost", 25565, connection);
		NetworkRegistry.instance().clientLoggedIn(net, connection, new ep());

		// Client packets reach the server mod first. The server then ticks once per update
		// interval, and only after that are the packets queued for serverPlayer delivered to the
		// client.
		deliver(net.sendQueue, server, connection, serverPlayer);
		for (int i = 0; i < serverSettings.getServerUpdateInterval(); i++) {
			FMLCommonHandler.instance().onPostServerTick();
		}
		deliver(serverPlayer.a.sendQueue, client, connection, mc.h);
	}

	private static void deliver(List<ea> queue, VillageInfoForge receiver, cm connection, uf player) {
		for (ea packet : queue) {
			receiver.onPacketData(connection, packet, player);
		}
		// Clearing after the loop means each queued packet is delivered once.
		queue.clear();
	}

	/** The patched GuiIngame's part: every frame it fires the game overlay event with the game's font renderer. */
	private static void drawGuiIngame(atv mc, js overworld, boolean remote, PrintStream out) {
		// In single-player, an integrated server holding this overworld at index 0 is installed,
		// so getIntegratedServer returns it; remote leaves it unset.
		if (!remote) {
			mc.theIntegratedServer = new MinecraftServer();
			mc.theIntegratedServer.worldServers[0] = overworld;
		}
		final List<String> drawn = new ArrayList<String>();
		ICbMyFontRenderer fontRenderer = new ICbMyFontRenderer() {
			public int drawStringWithShadow(String text, int x, int y, int color) {
				drawn.add("(" + x + ", " + y + ") " + text);
				return x + getStringWidth(text);
			}

			public int getStringWidth(String s) {
				// Each character counts as 6 wide, so for example Village measures 42.
				return 6 * s.length();
			}
		};
		// drawn is cleared at the start of each frame, so only the third frame's lines are
		// printed.
		for (int frame = 0; frame < 3; frame++) {
			drawn.clear();
			Events.notify(GameOverlayEvent.create(fontRenderer, 320, 0f));
		}
		for (String line : drawn) {
			out.println(line);
		}
	}
}
