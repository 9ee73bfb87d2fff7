/*
 * Wraps two constants of type a; toString yields the wrapped constant's text for building strings.
 */
package com.jalnorex.mod.vanilla.bridge;

import unnamed.a;

public enum CbMyEnumChatFormatting {
    GREEN(a.k),
    RED(a.m);

    private final a formatting;

    CbMyEnumChatFormatting(a formatting) {
        this.formatting = formatting;
    }

    @Override
    public String toString() {
        return formatting.toString();
    }
}
