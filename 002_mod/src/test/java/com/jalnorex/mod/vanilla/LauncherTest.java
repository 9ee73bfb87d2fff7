/*
 * Runs the vanilla launcher path. Events hands GameOverlayEvent to listeners, and the overlay
 * lists are drawn through a font renderer that records each call. After the first event, Main
 * reports VillageInfoVanilla as active. create with a font renderer and width draws the lines,
 * while frame builds events from a bare list to read the left lines directly.
 */
package com.jalnorex.mod.vanilla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalnorex.mod.vanilla.bridge.ICbMyFontRenderer;
import com.jalnorex.mod.vanilla.events.GameOverlayEvent;
import com.jalnorex.mod.vanilla.listeners.GameOverlayListener;
import com.jalnorex.mod.vanilla.mods.villageinfo.VillageInfoVanilla;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.junit.Before;
import org.junit.Test;

import unnamed.GuiIngame;
import unnamed.atv;
import unnamed.bdd;
import unnamed.js;
import unnamed.rj;
import unnamed.sd;
import unnamed.t;
import unnamed.uf;

public class LauncherTest {

    private final List<String> drawn = new ArrayList<String>();
    /**
     * Records each draw as x,y and text, and makes each character 6 pixels wide, so right-aligned
     * positions can be worked out.
     */
    private final ICbMyFontRenderer fontRenderer = new ICbMyFontRenderer() {
        public int drawStringWithShadow(String text, int x, int y, int color) {
            drawn.add(x + "," + y + " " + text);
            return 0;
        }

        public int getStringWidth(String s) {
            return 6 * s.length();
        }
    };
    private atv mc;
    private js world;

    @Before
    public void setUp() {
        mc = new atv();
        mc.f = new bdd();
        mc.h = new uf("Steve");
        mc.h.setPosition(5, 64, 5);
        mc.u.ab = true;
        mc.theIntegratedServer = new MinecraftServer();
        world = mc.theIntegratedServer.worldServers[0];
        village(25, 0, true);
    }

    private void village(int doors, int reputation, boolean breeding) {
        // Clears earlier villages so only this one is found. Golems from earlier calls stay in the
        // world.
        world.A.getVillageList().clear();
        rj village = new rj(new t(0, 64, 0), 32, doors, 9, breeding);
        village.setReputationForPlayer("Steve", reputation);
        world.A.getVillageList().add(village);
        sd golem = new sd();
        golem.setPosition(1, 60, 1);
        world.spawnEntityInWorld(golem);
    }

    private List<String> frame() {
        List<String> list = new ArrayList<String>();
        Events.notify(GameOverlayEvent.create(list, 0f));
        return list;
    }

    @Test
    public void launcherLoadsVillageInfoAndRebuildsEveryFiveFrames() {
        Events.notify(GameOverlayEvent.create(fontRenderer, 320, 0f));
        assertNotNull(Main.getInstance().getActiveMod(VillageInfoVanilla.class));
        // Left entries sit at x 2 and y 2 + 10 × index, and the null at index 0 is not drawn. So
        // index 1 lands at y 12 and index 8 at y 82.
        assertEquals(Arrays.asList("2,12 Inside Village", "2,22 Center: (0, 64, 0), Radius: 32",
                "2,32 Distance to Center: 7", "2,42 Villagers: 9 (8), Golems: 1 (0)", "2,52 \u00a7aHouses: 25",
                "2,62 \u00a7aReputation: 0", "2,72 Breeding Status: OK", "2,82 Inside Golem Spawn Zone"), drawn);

        village(20, -15, false);
        // The first event built the lines, and the next five frames reuse them. The sixth frame
        // after a build shows the change, and the clear-and-wait below repeats this.
        for (int i = 0; i < 5; i++) {
            assertEquals("\u00a7aHouses: 25", frame().get(5));
        }
        assertEquals(Arrays.asList("\u00a7cHouses: 20", "\u00a7cReputation: -15", "Breeding Status: Stopped"),
                frame().subList(5, 8));

        world.A.getVillageList().clear();
        for (int i = 0; i < 5; i++) {
            frame();
        }
        assertEquals(Arrays.asList(null, "No Village Found"), frame());
    }

    @Test
    public void multiplayerAndF3OffDrawNothing() {
        // With mc.u.ab off, or with no integrated server, the village lines are not drawn.
        mc.u.ab = false;
        Events.notify(GameOverlayEvent.create(fontRenderer, 320, 0f));
        mc.u.ab = true;
        mc.theIntegratedServer = null;
        Events.notify(GameOverlayEvent.create(fontRenderer, 320, 0f));
        assertEquals(0, drawn.size());
    }

    @Test
    public void rightLinesAreRightAligned() {
        GameOverlayListener listener = new GameOverlayListener() {
            public void onGameOverlay(List<String> left, List<String> right, float partialTicks) {
                right.add(null);
                right.add("abc");
            }
        };
        mc.u.ab = false;
        Events.listen(GameOverlayEvent.class, listener);
        Events.notify(GameOverlayEvent.create(fontRenderer, 320, 0f));
        Events.mute(GameOverlayEvent.class, listener);
        // The null right entry is skipped. abc is 18 pixels wide, so it is drawn at 320 − 18 − 2 =
        // 300 on row y 12. mc.u.ab being off silences only the village lines.
        assertEquals(Arrays.asList("300,12 abc"), drawn);
    }

    @Test
    public void listenerMutingItselfLeavesTheNextOneNotified() {
        GameOverlayListener muting = new GameOverlayListener() {
            public void onGameOverlay(List<String> left, List<String> right, float partialTicks) {
                Events.mute(GameOverlayEvent.class, this);
            }
        };
        GameOverlayListener next = new GameOverlayListener() {
            public void onGameOverlay(List<String> left, List<String> right, float partialTicks) {
                right.add("next");
            }
        };
        mc.u.ab = false;
        Events.listen(GameOverlayEvent.class, muting);
        Events.listen(GameOverlayEvent.class, next);
        List<String> heard = frame();
        Events.mute(GameOverlayEvent.class, next);
        // Events.notify must cope with a listener muting itself mid-notification without skipping
        // the one registered after it.
        assertEquals(Arrays.asList("next"), heard);
    }

    @Test
    public void checkInjectVersionRefusesUnpatchedOrOlderClasses() {
        // A class without the injection fails. GuiIngame passes when 1 is required but fails when
        // 2 is.
        assertFalse(Utils.checkInjectVersion(Object.class, 1));
        assertFalse(Utils.checkInjectVersion(GuiIngame.class, 2));
        assertTrue(Utils.checkInjectVersion(GuiIngame.class, 1));
    }
}
