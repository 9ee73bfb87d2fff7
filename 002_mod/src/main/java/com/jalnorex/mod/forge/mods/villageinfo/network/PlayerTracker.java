/*
 * Keeps a set of subscribed players and sends each of them a VillageData packet only when its data
 * differs from the last one sent. addSubscriber sends a first update at once. publish drops
 * entries whose getPlayer().a.b is true and updates the rest.
 */
package com.jalnorex.mod.forge.mods.villageinfo.network;

import com.jalnorex.mod.forge.mods.villageinfo.Log;
import com.jalnorex.mod.forge.mods.villageinfo.network.packets.PacketVillageData;
import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageData;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import unnamed.ea;
import unnamed.jv;
import unnamed.uf;

public class PlayerTracker implements IPlayerTracker {
    private Set<TrackedPlayer> subscribers = new HashSet<>();

    @Override
    public void addSubscriber(uf player) {
        // TrackedPlayer holds a jv, so any other player is logged and ignored.
        if (!(player instanceof jv)) {
            Log.warn("Tried to track non-remote player");
            return;
        }

        Log.info(player.bu + " is now getting village info!");
        Log.info("Now tracking " + subscribers.size() + " players");

        // TrackedPlayer keeps the default equals, so adding the same player twice creates two
        // entries.
        TrackedPlayer tp = new TrackedPlayer((jv) player);
        subscribers.add(tp);

        sendUpdate(tp);
    }

    @Override
    public void publish() {
        // Entries are removed through the iterator so the set can shrink during the loop.
        for (Iterator<TrackedPlayer> it = subscribers.iterator(); it.hasNext(); ) {
            TrackedPlayer tp = it.next();
            if (tp.getPlayer().a.b) {
                it.remove();
                Log.info("Stopped sending village info to " + tp.getPlayer().bu);
                Log.info("Now tracking " + subscribers.size() + " players");
                continue;
            }
            sendUpdate(tp);
        }
    }

    private void sendUpdate(TrackedPlayer tp) {
        VillageData villageData = VillageData.build(tp.getPlayer());
        if (tp.shouldSend(villageData)) {
            ea minecraftPacket = new PacketVillageData(villageData).getMinecraftPacket();
            if (minecraftPacket != null) {
                tp.getPlayer().a.b(minecraftPacket);
                // This is recorded only when a packet was built; if getMinecraftPacket returns
                // null, the next call tries again.
                tp.dataSent(villageData);
                Log.info("Sent village data to " + tp.getPlayer().bu);
            }
        }
    }
}
