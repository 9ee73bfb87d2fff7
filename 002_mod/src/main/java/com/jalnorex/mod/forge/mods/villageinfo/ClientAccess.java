/*
 * Returns the running client object from the FML client handler; the class is loaded only on the
 * client side.
 */
package com.jalnorex.mod.forge.mods.villageinfo;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.atv;

@SideOnly(Side.CLIENT)
public class ClientAccess
{
    public static atv getClient()
    {
        return FMLClientHandler.instance().getClient();
    }
}
