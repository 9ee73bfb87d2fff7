/*
 * Carries one VillageData as a packet payload using Java serialization. generate writes it with an
 * ObjectOutputStream. populate reads it back through a stream that refuses any class descriptor
 * not named exactly as VillageData.
 */
package com.jalnorex.mod.forge.mods.villageinfo.network.packets;

import com.jalnorex.mod.forge.mods.villageinfo.network.PacketException;
import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class PacketVillageData extends PacketVillageInfo {
    /**
     * Null after the no-argument constructor until populate succeeds. generate then writes a null
     * reference, which populate rejects through the instanceof check.
     */
    private VillageData villageData;

    public PacketVillageData() {
    }

    public PacketVillageData(VillageData villageData) {
        this.villageData = villageData;
    }

    public VillageData getVillageData() {
        return villageData;
    }

    @Override
    protected byte[] generate() throws PacketException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(villageData);
            // Closing flushes the stream's buffered block data. Taking the bytes before this could
            // give a truncated payload.
            out.close();
        } catch (IOException e) {
            throw new PacketException("Could not write village data: " + e.getMessage());
        }
        return bytes.toByteArray();
    }

    @Override
    protected boolean populate(byte[] data) {
        Object read;
        try {
            read = new ObjectInputStream(new ByteArrayInputStream(data)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // resolveClass runs for every class descriptor in the stream, before its
                    // object is built. So a VillageData holding arrays or objects other than
                    // strings, or extending a serializable class, is refused as well.
                    if (!desc.getName().equals(VillageData.class.getName())) {
                        throw new InvalidClassException(desc.getName(), "not village data");
                    }
                    return super.resolveClass(desc);
                }
            }.readObject();
        } catch (IOException e) {
            return false;
        } catch (ClassNotFoundException e) {
            return false;
        }
        if (!(read instanceof VillageData)) {
            return false;
        }
        villageData = (VillageData) read;
        return true;
    }
}
