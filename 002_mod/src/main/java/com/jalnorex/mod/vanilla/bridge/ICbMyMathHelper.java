/*
 * Math helper exposed by the bridge; it only floors a double to an int.
 */
package com.jalnorex.mod.vanilla.bridge;

public interface ICbMyMathHelper {
    public int floorDouble(double value);
}
