// Stand-in for Minecraft 1.7.10's ChunkCoordinates: a block position.
package net.minecraft.util;

/**
 * Lacks Minecraft's equals and hashCode, so equal positions compare unequal.
 */
public class ChunkCoordinates {

	public int field_71574_a;
	public int field_71572_b;
	public int field_71573_c;

	public ChunkCoordinates(int x, int y, int z) {
		field_71574_a = x;
		field_71572_b = y;
		field_71573_c = z;
	}

	public float func_71569_e(int x, int y, int z) {
		float dx = field_71574_a - x;
		float dy = field_71572_b - y;
		float dz = field_71573_c - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
