/*
 * Contract for registering players to receive village data and for pushing updates to them.
 */
package com.jalnorex.mod.forge.mods.villageinfo.network;

import unnamed.uf;

public interface IPlayerTracker {
    void addSubscriber(uf player);
    void publish();
}
