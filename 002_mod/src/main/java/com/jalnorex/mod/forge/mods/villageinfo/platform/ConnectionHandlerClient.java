/*
 * Records whether the client joined a remote host or an in-process server, then reports that state
 * through mod.setState once clientLoggedIn fires, and reports disconnection when the connection
 * closes.
 */
package com.jalnorex.mod.forge.mods.villageinfo.platform;

import com.jalnorex.mod.forge.mods.villageinfo.MinecraftState;

import net.minecraft.server.MinecraftServer;

import unnamed.bcw;
import unnamed.cm;
import unnamed.cn;
import unnamed.co;
import unnamed.ep;
import unnamed.ez;

public class ConnectionHandlerClient extends ConnectionHandler
{
	private MinecraftState curState = MinecraftState.CLIENT_DISCONNECTED;

	@Override
	public void connectionOpened(ez netClientHandler, String server, int port, cm manager)
	{
		curState = MinecraftState.CLIENT_REMOTE;
	}

	@Override
	public void connectionOpened(ez netClientHandler, MinecraftServer server, cm manager)
	{
		curState = MinecraftState.CLIENT_LOCAL;
	}

	@Override
	public void connectionClosed(cm manager)
	{
		// A cn manager always ends the session, but a co manager does so only while curState is
		// CLIENT_REMOTE, which leaves a local session unchanged.
		if (manager instanceof cn)
		{
			curState = MinecraftState.CLIENT_DISCONNECTED;
			mod.setState(curState);
		}
		else if (manager instanceof co && curState == MinecraftState.CLIENT_REMOTE)
		{
			curState = MinecraftState.CLIENT_DISCONNECTED;
			mod.setState(curState);
		}
	}

	@Override
	public void clientLoggedIn(ez clientHandler, cm manager, ep login)
	{
		if (clientHandler instanceof bcw)
			mod.setState(curState, (bcw) clientHandler);
		else
			mod.setState(curState);
	}
}
