/*
 * Client-only static helper that returns the running Minecraft client instance obtained through
 * FMLClientHandler.
 */
package com.jalnorex.mod.forge.mods.villageinfossp;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;

@SideOnly(Side.CLIENT)
public class ClientAccess {
	
	public static Minecraft getClient() {
		return FMLClientHandler.instance().getClient();
	}

}
