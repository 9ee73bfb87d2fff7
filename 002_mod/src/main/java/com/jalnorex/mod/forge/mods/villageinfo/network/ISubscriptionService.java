/*
 * Single-method contract used to send a subscription request packet.
 */
package com.jalnorex.mod.forge.mods.villageinfo.network;

public interface ISubscriptionService {
    void subscribeToServer();
}
