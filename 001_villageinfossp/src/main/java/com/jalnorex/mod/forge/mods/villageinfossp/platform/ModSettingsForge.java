/*
 * Backs ModSettings with a Forge Configuration. The constructor loads the file, then syncWithForge
 * reads each key from the general category, writes the field's default when the key is absent, and
 * saves the file back.
 */
package com.jalnorex.mod.forge.mods.villageinfossp.platform;

import com.jalnorex.mod.forge.mods.villageinfossp.ModSettings;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public class ModSettingsForge implements ModSettings {

	private static final String COMMENT_LOGGING = "Enable logging";
	private static final String KEY_LOGGING = "logging";

	public static final String KEY_LOCAL_REFRESH = "refreshticks";
	public static final String COMMENT_LOCAL_REFRESH = "Refresh interval in ticks for local games";

	private Configuration forgeConfig;
	private boolean logging;
	private int localRefresh;

	public ModSettingsForge(Configuration forgeConfig) {
		// These values become the defaults written for keys missing from the file.
		this.logging = false;
		this.localRefresh = 10;
		this.forgeConfig = forgeConfig;
		this.forgeConfig.load();
		syncWithForge();
	}

	@Override
	public boolean isLoggingEnabled() {
		return this.logging;
	}

	@Override
	public int getLocalRefreshInterval() {
		return localRefresh;
	}

	private void saveToForge() {
		// Dropping the general category makes the following sync recreate both keys from the
		// current field values and save them.
		forgeConfig.removeCategory(forgeConfig
				.getCategory(Configuration.CATEGORY_GENERAL));
		syncWithForge();
	}

	private void syncWithForge() {

		Property loggingEnabled = forgeConfig.get(
				Configuration.CATEGORY_GENERAL, KEY_LOGGING, logging);
		loggingEnabled.comment = COMMENT_LOGGING;
		logging = loggingEnabled.getBoolean(logging);

		Property refresh = forgeConfig.get(Configuration.CATEGORY_GENERAL,
				KEY_LOCAL_REFRESH, localRefresh);
		refresh.comment = COMMENT_LOCAL_REFRESH;
		// getInt falls back to the current field when the stored text is not an integer.
		localRefresh = refresh.getInt(localRefresh);

		forgeConfig.save();
	}

}
