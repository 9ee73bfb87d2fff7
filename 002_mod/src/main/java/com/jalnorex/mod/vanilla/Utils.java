/*
 * Reflection helpers that probe the runtime: whether a named class exists, whether an injected
 * class carries a high enough version marker, and two presence checks that are cached after the
 * first call.
 */
package com.jalnorex.mod.vanilla;

import java.lang.reflect.Field;

public class Utils {
    private static Boolean forgePresent;
    private static Boolean modLoaderPresent;

    public static boolean checkInjectVersion(Class target, int expectedVersion) {
        try {
            // A missing field means the class has no injection marker, which is logged; a non-int
            // field or an unreadable value also returns false.
            Field f = target.getDeclaredField("CB_INJECT_VERSION");
            if (f.getType() != int.class){
                return false;
            }
            int version = f.getInt(null);
            return version >= expectedVersion;
        } catch (NoSuchFieldException e) {
            Log.warn("Class file of " + target.getName() + " was overwritten!");
            return false;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    public static boolean isClassPresent(String className) {
        try {
            // Loads the class without initializing it, so probing runs none of the target's static
            // initializers.
            Class.forName(className, false, Utils.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isForgePresent() {
        // The boxed Boolean uses null to mean not yet checked, so the lookup runs once and later
        // calls reuse the result.
        if (forgePresent == null) {
            forgePresent = isClassPresent("net.minecraftforge.common.ForgeHooks");
        }
        return forgePresent;
    }

    public static boolean isModLoaderPresent(){
        if (modLoaderPresent == null) {
            modLoaderPresent = isClassPresent("ModLoader");
        }
        return modLoaderPresent;
    }
}
