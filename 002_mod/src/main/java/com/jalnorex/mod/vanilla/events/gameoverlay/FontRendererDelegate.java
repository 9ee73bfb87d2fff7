package com.jalnorex.mod.vanilla.events.gameoverlay;

import com.jalnorex.mod.vanilla.bridge.ICbMyFontRenderer;

import java.util.List;

/**
 * Draws two columns of text lines with shadow: left lines at x 2 and right lines ending 2 pixels
 * before screenWidth.
 */
public class FontRendererDelegate implements Renderer {

  private static final int TEXT_COLOR = 0xE0E0E0;

  private final ICbMyFontRenderer fontRenderer;
  private final int screenWidth;

  public FontRendererDelegate(ICbMyFontRenderer fontRenderer, int screenWidth) {
    this.fontRenderer = fontRenderer;
    this.screenWidth = screenWidth;
  }

  @Override
  public void render(List<String> left, List<String> right) {
    draw(left, false);
    draw(right, true);
  }

  private void draw(List<String> lines, boolean alignRight) {
    for (int i = 0; i < lines.size(); i++) {
      String line = lines.get(i);
      if (line != null) {
        int x = alignRight ? screenWidth - fontRenderer.getStringWidth(line) - 2 : 2;
        fontRenderer.drawStringWithShadow(line, x, 2 + 10 * i, TEXT_COLOR);
      }
    }
  }
}
