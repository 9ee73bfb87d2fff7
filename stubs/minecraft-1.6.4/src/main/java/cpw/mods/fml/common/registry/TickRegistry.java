// Stand-in for FML 1.6.4's TickRegistry: the tick handlers of each side.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

public class TickRegistry {

	public static final List<ITickHandler> clientTickHandlers = new ArrayList<ITickHandler>();
	public static final List<ITickHandler> serverTickHandlers = new ArrayList<ITickHandler>();

	public static void registerTickHandler(ITickHandler handler, Side side) {
		(side == Side.CLIENT ? clientTickHandlers : serverTickHandlers).add(handler);
	}
}
