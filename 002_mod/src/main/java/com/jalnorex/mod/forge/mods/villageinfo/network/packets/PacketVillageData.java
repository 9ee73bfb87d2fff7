package com.jalnorex.mod.forge.mods.villageinfo.network.packets;

import com.jalnorex.mod.forge.mods.villageinfo.network.PacketException;
import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PacketVillageData extends PacketVillageInfo {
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
            read = new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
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
