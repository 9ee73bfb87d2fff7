// Stand-in for Minecraft 1.6.4's BiomeGenBase.
package unnamed;

/**
 * Only two biomes exist here, unlike Minecraft, which defines many more.
 */
public class BiomeGenBase {

	public static final BiomeGenBase plains = new BiomeGenBase("Plains");
	public static final BiomeGenBase swampland = new BiomeGenBase("Swampland");

	public final String biomeName;

	private BiomeGenBase(String biomeName) {
		this.biomeName = biomeName;
	}
}
