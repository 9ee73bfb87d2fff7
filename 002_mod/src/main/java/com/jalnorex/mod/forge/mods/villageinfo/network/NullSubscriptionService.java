/*
 * ISubscriptionService whose subscribe call does nothing and sends no packet.
 */
package com.jalnorex.mod.forge.mods.villageinfo.network;

public class NullSubscriptionService implements ISubscriptionService {
    @Override
    public void subscribeToServer() {}
}
