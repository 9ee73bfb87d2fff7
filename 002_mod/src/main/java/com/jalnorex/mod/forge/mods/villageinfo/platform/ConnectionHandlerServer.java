/*
 * Server-side connection handler that adds nothing to the inherited ConnectionHandler behavior.
 */
package com.jalnorex.mod.forge.mods.villageinfo.platform;

public class ConnectionHandlerServer extends ConnectionHandler
{

}
