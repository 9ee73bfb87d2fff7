// Stand-in for Forge 1.6.4's Configuration: a file of "[category]" headings and "key=value" lines.
package net.minecraftforge.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {

	public static final String CATEGORY_GENERAL = "general";

	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();

	/**
	 * Unlike Forge, whose constructor loads the file, this stub reads nothing until load is
	 * called.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		categories.clear();
		if (!file.exists()) {
			return;
		}
		try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
			ConfigCategory category = getCategory(CATEGORY_GENERAL);
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				line = line.trim();
				int equals = line.indexOf('=');
				// Forge writes categories as name { ... } blocks with typed keys; this stub reads
				// [name] headings and plain key=value lines instead.
				if (line.startsWith("[") && line.endsWith("]")) {
					category = getCategory(line.substring(1, line.length() - 1));
				} else if (!line.startsWith("#") && equals > 0) {
					category.properties.put(line.substring(0, equals).trim(), new Property(line.substring(equals + 1).trim()));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + file, e);
		}
	}

	public void save() {
		File parent = file.getAbsoluteFile().getParentFile();
		parent.mkdirs();
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))) {
			for (ConfigCategory category : categories.values()) {
				out.println("[" + category.name + "]");
				for (Map.Entry<String, Property> entry : category.properties.entrySet()) {
					if (entry.getValue().comment != null) {
						out.println("# " + entry.getValue().comment);
					}
					out.println(entry.getKey() + "=" + entry.getValue().getString());
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot write " + file, e);
		}
	}

	public ConfigCategory getCategory(String name) {
		ConfigCategory category = categories.get(name);
		if (category == null) {
			category = new ConfigCategory(name);
			categories.put(name, category);
		}
		return category;
	}

	public void removeCategory(ConfigCategory category) {
		categories.remove(category.name);
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, String.valueOf(defaultValue));
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, String.valueOf(defaultValue));
	}

	private Property get(String category, String key, String defaultValue) {
		Map<String, Property> properties = getCategory(category).properties;
		if (!properties.containsKey(key)) {
			properties.put(key, new Property(defaultValue));
		}
		return properties.get(key);
	}
}
