/*
 * Flattens both overlay columns into one list given at construction, left lines first, then right
 * lines.
 */
package com.jalnorex.mod.vanilla.events.gameoverlay;

import java.util.List;

public class ListRenderer implements Renderer {

  private List list;

  public ListRenderer(List list) {
    this.list = list;
  }


  @Override
  public void render(List<String> left, List<String> right) {
    list.addAll(left);
    list.addAll(right);
  }
}
