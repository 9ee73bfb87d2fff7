/*
 * Gives IConnectionHandler empty callbacks, so subclasses override only the connection events they
 * need, and holds the VillageInfo mod they act on.
 */
package com.jalnorex.mod.forge.mods.villageinfo.platform;

import com.jalnorex.mod.forge.mods.villageinfo.VillageInfo;

import cpw.mods.fml.common.network.IConnectionHandler;

import net.minecraft.server.MinecraftServer;

import unnamed.cm;
import unnamed.ep;
import unnamed.ez;

public abstract class ConnectionHandler implements IConnectionHandler
{
	/**
	 * Stays null until setVillageInfoMod is called, so set it before any subclass callback reads
	 * it.
	 */
	protected VillageInfo mod;

	public void setVillageInfoMod(VillageInfo mod)
	{
		this.mod = mod;
	}

	@Override
	public void connectionOpened(ez netClientHandler, String server, int port, cm manager)
	{
	}

	@Override
	public void connectionOpened(ez netClientHandler, MinecraftServer server, cm manager)
	{
	}

	@Override
	public void connectionClosed(cm manager)
	{
	}

	@Override
	public void clientLoggedIn(ez clientHandler, cm manager, ep login)
	{
	}
}
