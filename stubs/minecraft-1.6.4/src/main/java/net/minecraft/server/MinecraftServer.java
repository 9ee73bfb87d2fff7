// Stand-in for Minecraft 1.6.4's MinecraftServer: the running server (integrated or dedicated) and its
// worlds by dimension index (0 overworld, 1 nether, 2 end).
package net.minecraft.server;

import unnamed.js;

public class MinecraftServer {

	private static MinecraftServer mcServer;

	public js[] worldServers = {new js(), new js(), new js()};

	public MinecraftServer() {
		mcServer = this;
	}

	public static MinecraftServer getServer() {
		return mcServer;
	}
}
