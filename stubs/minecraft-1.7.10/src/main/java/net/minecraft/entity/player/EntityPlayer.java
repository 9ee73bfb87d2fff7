// Stand-in for Minecraft 1.7.10's EntityPlayer: an entity with a name.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

public class EntityPlayer extends Entity {

	private final String name;

	public EntityPlayer(String name) {
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}
}
