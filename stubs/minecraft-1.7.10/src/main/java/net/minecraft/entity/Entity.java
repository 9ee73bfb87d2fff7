// Stand-in for Minecraft 1.7.10's Entity: position, bounding box and dimension.
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;

public abstract class Entity {

	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public int field_71093_bK;

	public void setPosition(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		// Box is a fixed 0.6 by 1.8, not the entity's own size.
		field_70121_D = AxisAlignedBB.func_72330_a(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}
}
