// Stand-in for Minecraft 1.6.4's Village (rj): its figures are world state that the host sets.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class rj {

	private final t center;
	private final int radius;
	private final int doors;
	private final int villagers;
	private final boolean matingSeason;
	private final Map<String, Integer> playerReputation = new HashMap<String, Integer>();

	public rj(t center, int radius, int doors, int villagers, boolean matingSeason) {
		this.center = center;
		this.radius = radius;
		this.doors = doors;
		this.villagers = villagers;
		this.matingSeason = matingSeason;
	}

	public t a() {
		return center;
	}

	public int b() {
		return radius;
	}

	public int c() {
		return doors;
	}

	public int e() {
		return villagers;
	}

	public int a(String playerName) {
		Integer reputation = playerReputation.get(playerName);
		return reputation == null ? 0 : reputation;
	}

	public int setReputationForPlayer(String playerName, int change) {
		// Unlike Minecraft, which clamps reputation to -30 through 10, this stub stores any sum.
		playerReputation.put(playerName, a(playerName) + change);
		return a(playerName);
	}

	public boolean i() {
		return matingSeason;
	}
}
