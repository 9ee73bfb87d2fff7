// Stand-in for Minecraft 1.6.4's AxisAlignedBB (asx): a box between two corners, made by the box pool.
package unnamed;

public class asx {

	private static final AABBPool pool = new AABBPool();

	public final double a;
	public final double b;
	public final double c;
	public final double d;
	public final double e;
	public final double f;

	asx(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		a = minX;
		b = minY;
		c = minZ;
		d = maxX;
		e = maxY;
		f = maxZ;
	}

	public static AABBPool a() {
		return pool;
	}
}
