/*
 * Packet with an empty payload, so it is only the two header bytes; any received payload is
 * accepted.
 */
package com.jalnorex.mod.forge.mods.villageinfo.network.packets;

public class PacketSubscribe extends PacketVillageInfo {
    @Override
    protected byte[] generate() {
        return new byte[0];
    }

    @Override
    protected boolean populate(byte[] data) {
        return true;
    }
}
