// Stand-in for FML 1.6.4's FMLCommonHandler: the side this game runs, its server, and the end of each tick.
package cpw.mods.fml.common;

import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {

	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private Side side = Side.CLIENT;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public Side getSide() {
		return side;
	}

	public void setSide(Side side) {
		this.side = side;
	}

	public MinecraftServer getMinecraftServerInstance() {
		return MinecraftServer.getServer();
	}

	/**
	 * No start-of-tick call exists here, so tickStart never runs. FML runs it as each tick begins.
	 */
	public void onPostClientTick() {
		tickEnd(TickRegistry.clientTickHandlers, TickType.CLIENT);
	}

	public void onPostServerTick() {
		tickEnd(TickRegistry.serverTickHandlers, TickType.SERVER);
	}

	private void tickEnd(List<ITickHandler> handlers, TickType type) {
		for (ITickHandler handler : new ArrayList<ITickHandler>(handlers)) {
			if (handler.ticks().contains(type)) {
				handler.tickEnd(EnumSet.of(type));
			}
		}
	}
}
