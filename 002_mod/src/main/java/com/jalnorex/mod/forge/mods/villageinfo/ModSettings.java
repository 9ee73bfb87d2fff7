/*
 * Read-only settings queried for file logging, server mode and two tick intervals.
 */
package com.jalnorex.mod.forge.mods.villageinfo;

public interface ModSettings
{
	public boolean isLoggingEnabled();

	public boolean isServerModeEnabled();
	
	public int getLocalRefreshInterval();
		
	public int getServerUpdateInterval();
}
