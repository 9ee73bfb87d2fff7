/*
 * Text drawing and width measuring, which the overlay event wraps in a delegate.
 */
package com.jalnorex.mod.vanilla.bridge;

public interface ICbMyFontRenderer {
    public int drawStringWithShadow(String text, int x, int y, int color);

    int getStringWidth(String s);
}
