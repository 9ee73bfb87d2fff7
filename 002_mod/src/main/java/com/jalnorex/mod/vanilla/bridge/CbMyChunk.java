/*
 * Holds a chunk's x and z position, fixed at construction; CbBridge fills them from block
 * coordinates shifted right by four.
 */
package com.jalnorex.mod.vanilla.bridge;

public class CbMyChunk implements ICbMyChunk {
    private final int xPosition;
    private final int zPosition;

    public CbMyChunk(int xPosition, int zPosition) {
        this.xPosition = xPosition;
        this.zPosition = zPosition;
    }

    @Override
    public int getXPosition() {
        return xPosition;
    }

    @Override
    public int getZPosition() {
        return zPosition;
    }
}
