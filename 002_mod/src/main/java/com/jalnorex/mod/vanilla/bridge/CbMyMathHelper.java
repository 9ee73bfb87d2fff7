/*
 * Implements floorDouble by passing the value to ls.c and returning its result.
 */
package com.jalnorex.mod.vanilla.bridge;

import unnamed.ls;

public class CbMyMathHelper implements ICbMyMathHelper {
    @Override
    public int floorDouble(double value) {
        return ls.c(value);
    }
}
