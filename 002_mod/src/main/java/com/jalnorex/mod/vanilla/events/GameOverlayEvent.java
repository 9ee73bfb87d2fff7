/*
 * Overlay event that collects text lines from listeners and passes them to a renderer. Each firing
 * clears the shared left and right lists, lets every listener append to them along with the
 * partial tick value, and then renders both lists. The create overload that is used chooses the
 * renderer: a FontRendererDelegate with the screen width, or a ListRenderer over the given list.
 */
package com.jalnorex.mod.vanilla.events;

import com.jalnorex.mod.vanilla.BaseEvent;
import com.jalnorex.mod.vanilla.Main;
import com.jalnorex.mod.vanilla.Utils;
import com.jalnorex.mod.vanilla.bridge.ICbMyFontRenderer;
import com.jalnorex.mod.vanilla.events.gameoverlay.FontRendererDelegate;
import com.jalnorex.mod.vanilla.events.gameoverlay.ListRenderer;
import com.jalnorex.mod.vanilla.events.gameoverlay.Renderer;
import com.jalnorex.mod.vanilla.listeners.GameOverlayListener;

import java.util.ArrayList;
import java.util.List;

public class GameOverlayEvent implements BaseEvent<GameOverlayListener> {
    /**
     * Static and shared by all instances, so lines from the previous firing remain until the next
     * beforeNotify clears them.
     */
    private static List<String> left;
    private static List<String> right;

    private final Renderer renderer;
    private float partialTicks;

    private GameOverlayEvent(Renderer renderer, float partialTicks) {
        this.renderer = renderer;
        this.partialTicks = partialTicks;
        if (left == null) {
            left = new ArrayList<String>();
        }
        if (right == null) {
            right = new ArrayList<String>();
        }
    }

    @Override
    public void beforeNotify() {
        left.clear();
        right.clear();
    }

    @Override
    public void notify(GameOverlayListener gameOverlayListener) {
        gameOverlayListener.onGameOverlay(left, right, partialTicks);
    }

    @Override
    public void afterNotify() {
        renderer.render(left, right);
    }

    /**
     * Returns false until a bridge exists; otherwise it requires an injection version of at least
     * 1 on the in-game GUI class and requires Utils.isForgePresent to be false.
     */
    public static boolean canFire() {
        if (Main.bridge == null){
            return false;
        }
        return Utils.checkInjectVersion(Main.bridge.getGuiIngameClass(), 1) && !Utils.isForgePresent();
    }

    public static GameOverlayEvent create(ICbMyFontRenderer fontRenderer, int screenWidth, float partialTicks) {
        return new GameOverlayEvent(new FontRendererDelegate(fontRenderer, screenWidth), partialTicks);
    }

    public static GameOverlayEvent create(List list, float partialTicks) {
        return new GameOverlayEvent(new ListRenderer(list), partialTicks);
    }
}
