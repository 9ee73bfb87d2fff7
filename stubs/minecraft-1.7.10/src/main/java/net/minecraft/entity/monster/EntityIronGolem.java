// Stand-in for Minecraft 1.7.10's EntityIronGolem.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;

public class EntityIronGolem extends Entity {
}
