// Stand-in for Minecraft 1.6.4's Entity (nn): position (u, v, w), bounding box (E) and dimension (ar).
package unnamed;

public abstract class nn {

	public double u;
	public double v;
	public double w;
	public asx E = asx.a().a(0, 0, 0, 0, 0, 0);
	public int ar;

	public void setPosition(double x, double y, double z) {
		u = x;
		v = y;
		w = z;
		E = asx.a().a(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}
}
