/*
 * Base for this channel's packets and converter between them and ea objects. A packet is one
 * version byte, one sub id byte taken from idMapping, then the bytes a subclass writes in
 * generate. getMinecraftPacket wraps a packet for sending. parsePacket checks the channel, size,
 * version and id, creates the matching subclass by reflection, and lets populate read the payload.
 * Each failure is logged and gives null.
 */
package com.jalnorex.mod.forge.mods.villageinfo.network.packets;

import com.jalnorex.mod.forge.mods.villageinfo.Log;
import com.jalnorex.mod.forge.mods.villageinfo.VillageInfo;
import com.jalnorex.mod.forge.mods.villageinfo.network.PacketException;

import java.util.HashMap;
import java.util.Map;

import unnamed.ea;

public abstract class PacketVillageInfo {
    /**
     * Maps sub ids to classes; a new packet type needs an entry here, or both directions reject
     * it.
     */
    private static Map<Byte, Class<? extends PacketVillageInfo>> idMapping =
            new HashMap<Byte, Class<? extends PacketVillageInfo>>(5);

    static {
        idMapping.put((byte) 0, PacketSubscribe.class);
        idMapping.put((byte) 1, PacketVillageData.class);
    }

    protected abstract byte[] generate() throws PacketException;
    protected abstract boolean populate(byte[] data);

    /**
     * Example: a PacketSubscribe gets the header {NETWORK_VERSION, 0} and an empty load, so c has
     * length 2 and b is set to 2.
     */
    public ea getMinecraftPacket() {
        Class packetClass = getClass();
        Byte subId = getPacketId(packetClass);
        if (subId == null) {
            Log.warn("Tried generating unrecognized packet: " + packetClass);
            return null;
        }

        ea packet = new ea();
        packet.a = VillageInfo.NETWORK_CHANNEL;

        byte[] header = new byte[]{VillageInfo.NETWORK_VERSION, subId};
        byte[] load = new byte[0];
        try {
            load = generate();
        } catch (PacketException e) {
            Log.warn("Error creating packet " + e.getMessage());
            return null;
        }

        packet.c = new byte[header.length + load.length];
        System.arraycopy(header, 0, packet.c, 0, header.length);
        System.arraycopy(load, 0, packet.c, header.length, load.length);
        packet.b = packet.c.length;

        return packet;
    }

    private static Byte getPacketId(Class<? extends PacketVillageInfo> clazz) {
        for (Map.Entry<Byte, Class<? extends PacketVillageInfo>> entry : idMapping.entrySet()) {
            // The class must match exactly by ==, so a subclass of a mapped packet finds no id.
            if (entry.getValue() == clazz) {
                return entry.getKey();
            }
        }

        return null;
    }

    public static PacketVillageInfo parsePacket(ea original) {
        if (!(original.a.equals(VillageInfo.NETWORK_CHANNEL))) {
            return null;
        }

        byte[] data = original.c;
        // Two bytes are the minimum: the version and the sub id, followed by a payload that may be
        // empty.
        if (data.length < 2) {
            Log.warn("Received a packet which is too small");
            return null;
        }

        if (data[0] != VillageInfo.NETWORK_VERSION) {
            Log.error("Packet Version mismatch!");
            return null;
        }

        byte packetId = data[1];
        Class<? extends PacketVillageInfo> packetClazz = idMapping.get(packetId);
        if (packetClazz == null) {
            Log.error("Unrecognized packet id: " + packetId);
            return null;
        }

        PacketVillageInfo packet;
        try {
            // newInstance needs an accessible no-argument constructor in each mapped class.
            packet = packetClazz.newInstance();
        } catch (InstantiationException e) {
            Log.error("Unexpected error creating packet (1) " + packetClazz);
            return null;
        } catch (IllegalAccessException e) {
            Log.error("Unexpected error creating packet (2) " + packetClazz);
            return null;
        }

        // The payload is everything after the two header bytes; a length of 2 gives an empty
        // array.
        byte[] payLoad = new byte[original.c.length - 2];
        System.arraycopy(original.c, 2, payLoad, 0, payLoad.length);

        boolean success = packet.populate(payLoad);
        if (!success) {
            Log.warn("Packet " + packetClazz + " could not be decoded.");
            return null;
        }

        return packet;
    }

}
