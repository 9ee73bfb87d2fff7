/*
 * IPlayerTracker whose methods do nothing: it stores no player and sends nothing.
 */
package com.jalnorex.mod.forge.mods.villageinfo.network;

import unnamed.uf;

public class NullPlayerTracker implements IPlayerTracker {
    @Override
    public void addSubscriber(uf player) {}

    @Override
    public void publish() {}
}
