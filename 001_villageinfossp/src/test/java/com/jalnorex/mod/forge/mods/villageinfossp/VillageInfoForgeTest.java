/*
 * Drives VillageInfoForge through client events and checks the lines it adds to the left list of
 * the F3 overlay. Each test builds a village in the world. It then calls join, which runs preInit,
 * load and the client-connected event. Finally it posts a RenderGameOverlayEvent.Text through f3.
 * ticks posts end-phase render ticks, and the refresh test shows that the cached lines change only
 * after refreshticks of them. DimensionManager and both event buses are static, so setUp installs
 * a new world and tearDown unregisters the mod.
 */
package com.jalnorex.mod.forge.mods.villageinfossp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VillageInfoForgeTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Minecraft mc;
	private WorldServer world;
	private VillageInfoForge forge;
	/**
	 * Lives in a new temporary folder, so preInit starts without a settings file unless a test
	 * writes one first.
	 */
	private File config;

	@Before
	public void setUp() {
		mc = new Minecraft();
		mc.field_71441_e = new WorldClient();
		mc.field_71439_g = new EntityPlayer("Steve");
		// With field_74330_P false, f3 returns an empty list, as distanceDecidesHeadingAndDetails
		// shows.
		mc.field_71474_y.field_74330_P = true;
		world = new WorldServer();
		DimensionManager.setWorld(0, world);
		config = new File(folder.getRoot(), "jalnorex_villageinfo_ssp.cfg");
		forge = new VillageInfoForge();
	}

	@After
	public void tearDown() {
		// Both buses are static. Without this, a mod from an earlier test would go on answering f3
		// and ticks in the next one.
		MinecraftForge.EVENT_BUS.unregister(forge);
		FMLCommonHandler.instance().bus().unregister(forge);
	}

	/**
	 * Each call adds a village centred at (0, 64, 0) with radius 32, plus two golems at (3, 60,
	 * -32) and (0, 69, 0). The expected lines then report 傀儡: 1.
	 */
	private Village village(int doors, int reputation, boolean breeding) {
		Village village = new Village(new ChunkCoordinates(0, 64, 0), 32, doors, 9, breeding);
		village.setReputationForPlayer("Steve", reputation);
		world.field_72982_D.getVillageList().add(village);
		EntityIronGolem golem = new EntityIronGolem();
		golem.setPosition(3, 60, -32);
		world.spawnEntityInWorld(golem);
		golem = new EntityIronGolem();
		golem.setPosition(0, 69, 0);
		world.spawnEntityInWorld(golem);
		return village;
	}

	/**
	 * Runs the startup steps in loader order and then reports a connection. With local false the
	 * mod adds nothing, and calling it again rebuilds the shown lines at once.
	 */
	private void join(boolean local) {
		forge.preInit(new FMLPreInitializationEvent(config));
		forge.load(new FMLInitializationEvent());
		FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent(local));
	}

	/**
	 * Moves the player first, because the distance and spawn-zone lines follow the position at the
	 * moment the event is posted. golemSpawnZoneEdges relies on this, since it never ticks between
	 * positions.
	 */
	private List<String> f3(double x, double y, double z) {
		mc.field_71439_g.setPosition(x, y, z);
		RenderGameOverlayEvent.Text text = new RenderGameOverlayEvent.Text(new ArrayList<String>(), new ArrayList<String>());
		MinecraftForge.EVENT_BUS.post(text);
		return text.left;
	}

	private void ticks(int count) {
		for (int i = 0; i < count; i++) {
			FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
		}
	}

	@Test
	public void preInitWritesSettingsFile() throws Exception {
		join(true);
		String text = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertTrue(text, text.contains("logging=false") && text.contains("refreshticks=10"));
	}

	@Test
	public void singlePlayerShowsVillageLines() {
		Village village = village(25, 0, true);
		join(true);
		// From (5, 64, 5) the centre is sqrt(25 + 25) ≈ 7.07 away, shown as 7. The first entry is
		// null, and the ID is the village's hashCode.
		assertEquals(Arrays.asList(null, "村子 (ID: " + village.hashCode() + ")", "中心坐标: (0, 64, 0), 半径: 32",
				"到村中心的距离: 7", "村民: 9 (8), 傀儡: 1 (0)", "§a有门的房屋: 25", "§a声望: 0", "繁殖能力: OK",
				"产卵区的傀儡"), f3(5, 64, 5));
	}

	@Test
	public void remoteServerShowsNothing() {
		village(25, 0, true);
		join(false);
		assertEquals(0, f3(5, 64, 5).size());
	}

	@Test
	public void refreshesAfterConfiguredTicksOnly() throws Exception {
		Files.write(config.toPath(), "[general]\nrefreshticks=3\n".getBytes("UTF-8"));
		join(true);
		assertEquals(Arrays.asList(null, "附近无村庄"), f3(5, 64, 5));
		// The lines were built at join, before the village existed. With refreshticks=3, two ticks
		// keep the old line and the third rebuilds it, giving 9 entries.
		village(25, 0, true);
		ticks(2);
		assertEquals("附近无村庄", f3(5, 64, 5).get(1));
		ticks(1);
		assertEquals(9, f3(5, 64, 5).size());
	}

	@Test
	public void distanceDecidesHeadingAndDetails() {
		Village village = village(25, 0, true);
		join(true);
		// From (100, 64, 100) the distance is sqrt(20000) ≈ 141.4, shown as 141. Only the heading,
		// centre and distance follow.
		assertEquals(Arrays.asList(null, "远处的村庄 (" + village.hashCode() + ")", "中心坐标: (0, 64, 0), 半径: 32",
				"到村中心的距离: 141"), f3(100, 64, 100));
		// At 63 blocks, beyond the radius of 32, the heading changes and every detail appears. The
		// player is outside the spawn zone, so there are 8 entries.
		List<String> nearby = f3(63, 64, 0);
		assertEquals("附近的村庄 (ID: " + village.hashCode() + ")", nearby.get(1));
		assertEquals(8, nearby.size());
		mc.field_71474_y.field_74330_P = false;
		assertEquals(0, f3(5, 64, 5).size());
		mc.field_71474_y.field_74330_P = true;
		// With field_71093_bK at -1 and a new join, the only line is No village info available.
		mc.field_71439_g.field_71093_bK = -1;
		join(true);
		assertEquals(Arrays.asList(null, "No village info available"), f3(5, 64, 5));
	}

	@Test
	public void doorsAndReputationChangeColour() {
		village(20, -15, false);
		join(true);
		List<String> lines = f3(5, 64, 5);
		// These are the tested edges. 20 doors and reputation -15 give §c, 21 doors and -14 give
		// §a, and breeding false shows Stopped.
		assertEquals(Arrays.asList("§c有门的房屋: 20", "§c声望: -15", "繁殖能力: Stopped"), lines.subList(5, 8));
		world.field_72982_D.getVillageList().clear();
		village(21, -14, true);
		join(true);
		lines = f3(5, 64, 5);
		assertEquals(Arrays.asList("§a有门的房屋: 21", "§a声望: -14"), lines.subList(5, 7));
	}

	@Test
	public void golemSpawnZoneEdges() {
		village(25, 0, true);
		join(true);
		// Relative to (0, 64, 0), these points put the zone at x and z from -8 to 7 and y from 61
		// to 66. Each outside point lies one step past an edge, where the ninth line is missing.
		int[][] inside = {{7, 64, 7}, {-8, 64, -8}, {0, 66, 0}, {0, 61, 0}};
		int[][] outside = {{8, 64, 0}, {-9, 64, 0}, {0, 67, 0}, {0, 60, 0}, {0, 64, 8}, {0, 64, -9}};
		for (int[] p : inside) {
			assertEquals("产卵区的傀儡", f3(p[0], p[1], p[2]).get(8));
		}
		for (int[] p : outside) {
			assertEquals(8, f3(p[0], p[1], p[2]).size());
		}
	}
}
