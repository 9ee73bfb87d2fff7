package com.jalnorex.mod.vanilla;

import com.jalnorex.mod.vanilla.bridge.ICbBridge;

/**
 * A mod loaded by the Jalnorex Mod Launcher. The launcher finds it through a {@link VanillaModPointer},
 * creates an instance, and initializes it if
 * {@link VanillaMod#canLoad(boolean, com.jalnorex.mod.vanilla.bridge.ICbBridge)} returns true.
 */
public interface VanillaMod {
    /**
     * Gets the mod's name.
     *
     * @return The mod's name.
     */
    public String getName();

    /**
     * Gets the mod's version.
     *
     * @return The mod's version.
     */
    public String getVersion();

    /**
     * Gets called by Jalnorex prior to the {@link VanillaMod#onLoad(boolean, com.jalnorex.mod.vanilla.bridge.ICbBridge)} call.
     *
     * @param vanilla        Whether the mod is loaded as a vanilla mod.
     * @param bridge         A bridge to minecraft. Compatibility may change between updates
     * @return Whether the mod can run.
     */
    public boolean canLoad(boolean vanilla, ICbBridge bridge);

    /**
     * Gets called by Jalnorex when the mod is initialized.
     *
     * @param vanilla        Whether the mod is loaded as a vanilla mod.
     * @param bridge         A bridge to minecraft. Compatibility may change between updates
     */
    public void onLoad(boolean vanilla, ICbBridge bridge);

    /**
     * Gets called after the mod is loaded using {@link VanillaMod#onLoad(boolean, com.jalnorex.mod.vanilla.bridge.ICbBridge)}.
     * If this returns false, the mod is not added to the active mods.
     *
     * @return Whether the mod can run.
     */
    public boolean isActive();
}
