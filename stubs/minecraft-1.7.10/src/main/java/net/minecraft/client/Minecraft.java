// Stand-in for Minecraft 1.7.10's client (Minecraft): the player, the client world and the settings.
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {

	private static Minecraft theMinecraft;

	public EntityPlayer field_71439_g;
	public WorldClient field_71441_e;
	public GameSettings field_71474_y = new GameSettings();

	public Minecraft() {
		theMinecraft = this;
	}

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}
}
