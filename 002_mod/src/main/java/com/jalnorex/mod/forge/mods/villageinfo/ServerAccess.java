/*
 * Marker class loaded only on the server side; it declares no members.
 */
package com.jalnorex.mod.forge.mods.villageinfo;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.SERVER)
public class ServerAccess
{
    //NO-OP
}
