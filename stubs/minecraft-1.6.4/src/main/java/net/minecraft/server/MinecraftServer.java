// Stand-in for Minecraft 1.6.4's MinecraftServer: the running server (integrated or dedicated).
package net.minecraft.server;

public class MinecraftServer {

	private static MinecraftServer mcServer;

	public MinecraftServer() {
		mcServer = this;
	}

	public static MinecraftServer getServer() {
		return mcServer;
	}
}
