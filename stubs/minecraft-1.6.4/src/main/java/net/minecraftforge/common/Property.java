// Stand-in for Forge 1.6.4's Property: one stored value and its comment.
package net.minecraftforge.common;

public class Property {

	public String comment;
	/**
	 * Final here, whereas Forge's Property can be changed with set.
	 */
	private final String value;

	public Property(String value) {
		this.value = value;
	}

	public String getString() {
		return value;
	}

	public boolean getBoolean(boolean defaultValue) {
		if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
			return Boolean.parseBoolean(value);
		}
		return defaultValue;
	}

	public int getInt(int defaultValue) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
