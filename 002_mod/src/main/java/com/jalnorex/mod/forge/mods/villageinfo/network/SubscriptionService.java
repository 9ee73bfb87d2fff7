/*
 * Client-only sender that builds a new PacketSubscribe on each subscribeToServer call and passes
 * it to net.c.
 */
package com.jalnorex.mod.forge.mods.villageinfo.network;

import com.jalnorex.mod.forge.mods.villageinfo.network.packets.PacketSubscribe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.bcw;

@SideOnly(Side.CLIENT)
public class SubscriptionService implements ISubscriptionService {
    private bcw net;

    public SubscriptionService(bcw net) {
        this.net = net;
    }

    @Override
    public void subscribeToServer() {
        net.c(new PacketSubscribe().getMinecraftPacket());
    }
}
