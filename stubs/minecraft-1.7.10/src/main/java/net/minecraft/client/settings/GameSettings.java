// Stand-in for Minecraft 1.7.10's GameSettings: whether the F3 debug screen shows.
package net.minecraft.client.settings;

public class GameSettings {
	public boolean field_74330_P;
}
