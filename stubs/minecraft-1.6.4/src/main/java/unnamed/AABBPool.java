// Stand-in for Minecraft 1.6.4's AABBPool: makes boxes.
package unnamed;

public class AABBPool {

	public asx a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new asx(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
