// Stand-in for Minecraft 1.7.10's Village: its figures are world state that the host sets.
package net.minecraft.village;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChunkCoordinates;

public class Village {

	private final ChunkCoordinates center;
	private final int radius;
	private final int doors;
	private final int villagers;
	private final boolean matingSeason;
	private final Map<String, Integer> playerReputation = new HashMap<String, Integer>();

	public Village(ChunkCoordinates center, int radius, int doors, int villagers, boolean matingSeason) {
		this.center = center;
		this.radius = radius;
		this.doors = doors;
		this.villagers = villagers;
		this.matingSeason = matingSeason;
	}

	public ChunkCoordinates func_75577_a() {
		return center;
	}

	public int func_75568_b() {
		return radius;
	}

	public int func_75567_c() {
		return doors;
	}

	public int func_75562_e() {
		return villagers;
	}

	public int func_82684_a(String playerName) {
		Integer reputation = playerReputation.get(playerName);
		return reputation == null ? 0 : reputation;
	}

	/**
	 * No clamp here; Minecraft keeps reputation within -30 to 10.
	 */
	public int setReputationForPlayer(String playerName, int change) {
		playerReputation.put(playerName, func_82684_a(playerName) + change);
		return func_82684_a(playerName);
	}

	/**
	 * Fixed here; Minecraft derives it from village ticks.
	 */
	public boolean func_82686_i() {
		return matingSeason;
	}
}
