/*
 * Implements VanillaModPointer by returning the VillageInfoVanilla class object without creating
 * an instance.
 */
package com.jalnorex.mod.vanilla.mods;

import com.jalnorex.mod.vanilla.VanillaMod;
import com.jalnorex.mod.vanilla.VanillaModPointer;
import com.jalnorex.mod.vanilla.mods.villageinfo.VillageInfoVanilla;

public class Mod1 implements VanillaModPointer {
    @Override
    public Class<? extends VanillaMod> getModClass() {
        return VillageInfoVanilla.class;
    }
}
