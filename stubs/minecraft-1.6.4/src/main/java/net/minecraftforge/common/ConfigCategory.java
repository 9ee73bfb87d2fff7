// Stand-in for Forge 1.6.4's ConfigCategory: a named group of properties.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory {

	final String name;
	final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public ConfigCategory(String name) {
		this.name = name;
	}
}
