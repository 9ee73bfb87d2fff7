package com.jalnorex.mod.vanilla;

/**
 * Points the launcher to a Jalnorex Vanilla Mod. Pointer classes are looked up
 * by name as com.jalnorex.mod.vanilla.mods.Mod1, Mod2, and so on.
 * The mod class itself doesn't need to be in the same package as the pointer.
 */
public interface VanillaModPointer {
    /**
     * The returned class is instantiated with a no-argument constructor.
     */
    public Class<? extends VanillaMod> getModClass();
}
