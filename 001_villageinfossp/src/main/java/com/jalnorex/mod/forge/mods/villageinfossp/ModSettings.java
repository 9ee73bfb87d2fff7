/*
 * Read-only settings: whether file logging is on, and the local refresh interval.
 */
package com.jalnorex.mod.forge.mods.villageinfossp;

public interface ModSettings {

	boolean isLoggingEnabled();

	int getLocalRefreshInterval();

}
