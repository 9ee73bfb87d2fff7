// Stand-in for FML 1.6.4's Player: a player that packets come from.
package cpw.mods.fml.common.network;

public interface Player {
}
