/*
 * Exercises VillageInfoForge in both roles. As a client it adds village lines to the F3 overlay.
 * As a server it answers a subscription by queueing village data packets for the player. Tests
 * carry packets by hand, taking one from a send queue and feeding it to the other mod's
 * onPacketData. Registries, side and event bus are static, so setUp empties the handler lists and
 * tearDown unregisters every mod start created.
 */
package com.jalnorex.mod.forge.mods.villageinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.jalnorex.mod.forge.mods.villageinfo.network.packets.PacketSubscribe;
import com.jalnorex.mod.forge.mods.villageinfo.network.packets.PacketVillageData;
import com.jalnorex.mod.forge.mods.villageinfo.network.packets.PacketVillageInfo;
import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageData;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.atv;
import unnamed.bcw;
import unnamed.bdd;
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

public class VillageInfoForgeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Collected by start so that tearDown can unregister each one, since some tests run a server
     * mod and a client mod together.
     */
    private final List<VillageInfoForge> mods = new ArrayList<VillageInfoForge>();
    private atv mc;
    private js world;
    private rj village;
    private jv serverPlayer;
    private final bcw net = new bcw();

    @Before
    public void setUp() {
        // These registries are static singletons. Without clearing, handlers from earlier tests'
        // mods would still receive connection events and ticks here.
        NetworkRegistry.instance().connectionHandlers.clear();
        TickRegistry.clientTickHandlers.clear();
        TickRegistry.serverTickHandlers.clear();
        mc = new atv();
        mc.f = new bdd();
        mc.h = new uf("Steve");
        mc.h.setPosition(5, 64, 5);
        mc.u.ab = true;
        world = new js();
        DimensionManager.setWorld(0, world);
        // The village is centred at (0, 64, 0) with radius 32, and both players stand at (5, 64,
        // 5), about 7 blocks from the centre.
        village = new rj(new t(0, 64, 0), 32, 25, 9, true);
        world.A.getVillageList().add(village);
        serverPlayer = new jv("Steve");
        serverPlayer.setPosition(5, 64, 5);
    }

    @After
    public void tearDown() {
        for (VillageInfoForge mod : mods) {
            MinecraftForge.EVENT_BUS.unregister(mod);
        }
    }

    private VillageInfoForge start(Side side, String config) {
        VillageInfoForge mod = new VillageInfoForge();
        // FMLCommonHandler keeps one side for the whole process. The side is set before preInit
        // and load run, and the last start call decides what it reports afterwards.
        FMLCommonHandler.instance().setSide(side);
        mod.preInit(new FMLPreInitializationEvent(new File(folder.getRoot(), config)));
        mod.load(new FMLInitializationEvent());
        mods.add(mod);
        return mod;
    }

    private List<String> f3() {
        RenderGameOverlayEvent.Text text = new RenderGameOverlayEvent.Text(new ArrayList<String>(), new ArrayList<String>());
        MinecraftForge.EVENT_BUS.post(text);
        return text.left;
    }

    private void serverTicks(int count) {
        for (int i = 0; i < count; i++) {
            FMLCommonHandler.instance().onPostServerTick();
        }
    }

    private void golem() {
        sd golem = new sd();
        golem.setPosition(0, 64, 0);
        world.spawnEntityInWorld(golem);
    }

    @Test
    public void singlePlayerShowsVillageLines() {
        start(Side.CLIENT, "client.cfg");
        // Opening with a server object rather than a host and port gives lines without any
        // packets. connectionClosed removes them again.
        NetworkRegistry.instance().connectionOpened(net, new MinecraftServer(), new cn());
        NetworkRegistry.instance().clientLoggedIn(net, new cn(), new ep());
        assertEquals(Arrays.asList(null, "Inside Village (ID: " + village.hashCode() + ")",
                "Center: (0, 64, 0), Radius: 32", "Distance to Center: 7", "Villagers: 9 (8), Golems: 0 (0)",
                "\u00a7aHouses: 25", "\u00a7aReputation: 0", "Breeding Status: OK", "Inside Golem Spawn Zone"), f3());

        NetworkRegistry.instance().connectionClosed(new cn());
        assertEquals(Arrays.asList(null, "No village info available"), f3());
    }

    @Test
    public void remoteClientShowsWhatServerSentAfterSubscribing() {
        VillageInfoForge server = start(Side.SERVER, "server.cfg");
        VillageInfoForge client = start(Side.CLIENT, "client.cfg");
        // With a host and port, nothing shows until data arrives. The client's first queued packet
        // in net.sendQueue is handed to the server as the subscription.
        NetworkRegistry.instance().connectionOpened(net, "localhost", 25565, new co());
        NetworkRegistry.instance().clientLoggedIn(net, new co(), new ep());
        assertEquals("No village info available", f3().get(1));

        server.onPacketData(new co(), net.sendQueue.get(0), serverPlayer);
        assertEquals(1, serverPlayer.a.sendQueue.size());
        client.onPacketData(new co(), serverPlayer.a.sendQueue.get(0), mc.h);
        assertEquals(9, f3().size());
        assertEquals("Distance to Center: 7", f3().get(3));

        NetworkRegistry.instance().connectionClosed(new co());
        assertEquals("No village info available", f3().get(1));
    }

    @Test
    public void serverSendsChangesOnlyAndForgetsClosedConnections() {
        VillageInfoForge server = start(Side.SERVER, "server.cfg");
        server.onPacketData(new co(), new PacketSubscribe().getMinecraftPacket(), serverPlayer);
        serverTicks(50);
        assertEquals(1, serverPlayer.a.sendQueue.size());

        golem();
        // After the first packet, a golem added at tick 50 sends nothing for 49 ticks and is sent
        // on the 50th. So changes reach the client only at these 50-tick points.
        serverTicks(49);
        assertEquals(1, serverPlayer.a.sendQueue.size());
        serverTicks(1);
        assertEquals(2, serverPlayer.a.sendQueue.size());

        // Once serverPlayer.a.b is true, the server queues nothing more for that player, even
        // though the village changed again.
        serverPlayer.a.b = true;
        golem();
        serverTicks(50);
        assertEquals(2, serverPlayer.a.sendQueue.size());
    }

    @Test
    public void serverModeOffTracksNobody() throws Exception {
        // With server=false the subscription is taken, yet no packet is ever queued.
        Files.write(new File(folder.getRoot(), "server.cfg").toPath(), "server=false\n".getBytes("UTF-8"));
        VillageInfoForge server = start(Side.SERVER, "server.cfg");
        server.onPacketData(new co(), new PacketSubscribe().getMinecraftPacket(), serverPlayer);
        serverTicks(50);
        assertEquals(0, serverPlayer.a.sendQueue.size());
    }

    @Test
    public void villageDataPacketRoundTrip() {
        VillageData data = VillageData.build(serverPlayer);
        ea packet = new PacketVillageData(data).getMinecraftPacket();
        // getMinecraftPacket must set b to the length of c.
        assertEquals(packet.c.length, packet.b);
        VillageData read = ((PacketVillageData) PacketVillageInfo.parsePacket(packet)).getVillageData();
        assertEquals(data, read);
        // The ID in the data is the village's hashCode, the same value the overlay heading shows.
        assertEquals(village.hashCode(), read.getId());
    }

    @Test
    public void parsePacketRefusesForeignPackets() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(new byte[] {1, 1});
        new ObjectOutputStream(bytes).writeObject(new Foreign());
        // Every payload goes on the mod's own channel and must give null. The last is the bytes
        // {1, 1} followed by a serialized Foreign.
        byte[][] refused = {{1}, {2, 0}, {1, 7}, bytes.toByteArray()};
        for (byte[] data : refused) {
            ea packet = new ea();
            packet.a = "cb_villageinfo";
            packet.c = data;
            assertNull(PacketVillageInfo.parsePacket(packet));
        }
        ea other = new PacketSubscribe().getMinecraftPacket();
        other.a = "other";
        assertNull(PacketVillageInfo.parsePacket(other));
        // built stays false only if no Foreign was deserialized. This needs class checks to run
        // before objects are built, as PacketVillageData.populate does.
        assertFalse(Foreign.built);
    }

    /**
     * Sets built from readObject, so any deserialization of it, even one rejected afterwards, is
     * detected.
     */
    static class Foreign implements Serializable {
        static boolean built;

        private void readObject(ObjectInputStream in) {
            built = true;
        }
    }
}
