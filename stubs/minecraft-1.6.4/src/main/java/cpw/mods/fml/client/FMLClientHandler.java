// Stand-in for FML 1.6.4's FMLClientHandler: hands out the running Minecraft client.
package cpw.mods.fml.client;

import unnamed.atv;

public class FMLClientHandler {

	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance() {
		return INSTANCE;
	}

	public atv getClient() {
		return atv.w();
	}
}
