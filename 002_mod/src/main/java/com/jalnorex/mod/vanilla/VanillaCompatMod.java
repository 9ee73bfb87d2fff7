package com.jalnorex.mod.vanilla;

/**
 * This interface functions as a marker interface.
 * If your Mod implements this class, it means that it is
 * a mod that provides backwards compatibility. These mods
 * are skipped when the DISABLE_COMPAT environment variable is set to "1".
 */
public interface VanillaCompatMod extends VanillaMod {
}
