/*
 * Provides the mod's settings from a Forge Configuration. The constructor loads the file, then
 * syncWithForge reads four keys in the general category. Each missing key is created with the
 * field's current value as its default and a descriptive comment, the stored value is copied back
 * into the field, and the file is saved. The getters return only these cached fields, so later
 * edits to the file are not seen until syncWithForge runs again.
 */
package com.jalnorex.mod.forge.mods.villageinfo.platform;

import com.jalnorex.mod.forge.mods.villageinfo.ModSettings;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

public class ModSettingsForge implements ModSettings
{
	private static final String COMMENT_LOGGING = "Enable logging";
	private static final String COMMENT_SERVER = "Send village info to connected clients";
	private static final String KEY_LOGGING = "logging";
	private static final String KEY_SERVER = "server";
	public static final String KEY_LOCAL_REFRESH = "refreshticks";
	public static final String COMMENT_LOCAL_REFRESH = "Refresh interval in ticks for local games";
	public static final String KEY_SERVER_UPDATE = "serverupdateticks";
	public static final String COMMENT_SERVER_UPDATE = "Server update interval in ticks";

	private Configuration forgeConfig;

	/**
	 * These initial values serve as the defaults when a key is absent or its stored value cannot
	 * be parsed.
	 */
	private boolean logging = false;
	private boolean serverMode = true;
	private int localRefresh = 10;
	private int serverUpdate = 50;

	public ModSettingsForge(Configuration forgeConfig)
	{
		this.forgeConfig = forgeConfig;

		// load must run before syncWithForge so that values already in the file override the field
		// defaults.
		forgeConfig.load();
		syncWithForge();
	}

	@Override
	public boolean isLoggingEnabled()
	{
		return logging;
	}

	@Override
	public boolean isServerModeEnabled()
	{
		return serverMode;
	}

	@Override
	public int getLocalRefreshInterval()
	{
		return localRefresh;
	}

	@Override
	public int getServerUpdateInterval()
	{
		return serverUpdate;
	}

	private void saveToForge()
	{
		forgeConfig.removeCategory(forgeConfig.getCategory(Configuration.CATEGORY_GENERAL));
		syncWithForge();
	}

	private void syncWithForge()
	{
		Property logging = forgeConfig.get(Configuration.CATEGORY_GENERAL, KEY_LOGGING, this.logging);
		logging.comment = COMMENT_LOGGING;
		this.logging = logging.getBoolean(this.logging);

		Property server = forgeConfig.get(Configuration.CATEGORY_GENERAL, KEY_SERVER, this.serverMode);
		server.comment = COMMENT_SERVER;
		this.serverMode = server.getBoolean(this.serverMode);

		Property localRefresh = forgeConfig.get(Configuration.CATEGORY_GENERAL, KEY_LOCAL_REFRESH, this.localRefresh);
		localRefresh.comment = COMMENT_LOCAL_REFRESH;
		this.localRefresh = localRefresh.getInt(this.localRefresh);

		Property serverUpdate = forgeConfig.get(Configuration.CATEGORY_GENERAL, KEY_SERVER_UPDATE, this.serverUpdate);
		serverUpdate.comment = COMMENT_SERVER_UPDATE;
		this.serverUpdate = serverUpdate.getInt(this.serverUpdate);

		// Saving writes out any keys or comments that were just created, so a fresh file gains all
		// four entries.
		forgeConfig.save();
	}
}
