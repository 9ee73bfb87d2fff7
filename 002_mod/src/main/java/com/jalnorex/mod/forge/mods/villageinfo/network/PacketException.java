/*
 * Checked exception with a message, declared by PacketVillageInfo.generate.
 */
package com.jalnorex.mod.forge.mods.villageinfo.network;

public class PacketException extends Exception {
    public PacketException(String message) {
        super(message);
    }
}
