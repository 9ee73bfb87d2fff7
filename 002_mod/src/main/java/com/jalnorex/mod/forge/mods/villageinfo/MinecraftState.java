/*
 * Four states of a running game, each flagged as client side except SERVER_DEDICATED.
 */
package com.jalnorex.mod.forge.mods.villageinfo;

public enum MinecraftState
{
	CLIENT_DISCONNECTED(true),
	CLIENT_LOCAL(true),
	CLIENT_REMOTE(true),
	SERVER_DEDICATED(false);

	private final boolean client;

	private MinecraftState(boolean client)
	{
		this.client = client;
	}

	public boolean isClient()
	{
		return client;
	}
}
