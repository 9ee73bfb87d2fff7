/*
 * Callback receiving both overlay text columns plus a partial-tick float.
 */
package com.jalnorex.mod.vanilla.listeners;

import java.util.List;

public interface GameOverlayListener {

  void onGameOverlay(List<String> left, List<String> right, float partialTicks);
}
