/*
 * Chunk X and Z position, obtained from the bridge by block coordinates.
 */
package com.jalnorex.mod.vanilla.bridge;

public interface ICbMyChunk {
    int getXPosition();
    int getZPosition();
}
