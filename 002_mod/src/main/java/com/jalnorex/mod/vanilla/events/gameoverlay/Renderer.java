/*
 * Callback contract receiving the left and right overlay text columns together.
 */
package com.jalnorex.mod.vanilla.events.gameoverlay;

import java.util.List;

public interface Renderer {

  void render(List<String> left, List<String> right);
}
