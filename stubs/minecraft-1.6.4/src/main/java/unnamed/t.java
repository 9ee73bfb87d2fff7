// Stand-in for Minecraft 1.6.4's ChunkCoordinates (t): a block position.
package unnamed;

public class t {

	public int a;
	public int b;
	public int c;

	public t(int x, int y, int z) {
		a = x;
		b = y;
		c = z;
	}

	public float e(int x, int y, int z) {
		float dx = a - x;
		float dy = b - y;
		float dz = c - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
