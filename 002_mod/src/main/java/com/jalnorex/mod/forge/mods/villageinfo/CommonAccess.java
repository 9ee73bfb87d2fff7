/*
 * Static helpers that fetch the running server from the FML common handler and test whether an
 * entity's ar field equals zero.
 */
package com.jalnorex.mod.forge.mods.villageinfo;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.server.MinecraftServer;

import unnamed.nn;

public class CommonAccess
{	
	public static MinecraftServer getMinecraftServer()
	{
		return FMLCommonHandler.instance().getMinecraftServerInstance();
	}
	
	public static boolean isInOverworld(nn entity)
	{
		return entity.ar == 0;
	}
}
