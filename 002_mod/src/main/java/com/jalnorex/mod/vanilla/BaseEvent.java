/*
 * Event contract: Events.notify calls beforeNotify, then notify once per listener, then
 * afterNotify.
 */
package com.jalnorex.mod.vanilla;

public interface BaseEvent<L> {
    void beforeNotify();
    void notify(L listener);
    void afterNotify();
}
