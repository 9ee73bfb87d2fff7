/*
 * Discovers, creates and initializes mods once per process, on demand from launch. launch first
 * creates the bridge by class name, then builds the single Main instance only after the bridge
 * reports the game is loaded. The constructor probes pointer classes Mod1 to Mod100 by name and
 * resolves each one to its mod class. It skips compatibility mods when DISABLE_COMPAT is set, and
 * keeps in activeMods only those that pass canLoad, onLoad and isActive. setDisabled drops the
 * instance and all event listeners, after which launch no longer builds one. Lookup failures only
 * log and skip that slot.
 */
package com.jalnorex.mod.vanilla;

import com.jalnorex.mod.vanilla.bridge.ICbBridge;

import java.util.ArrayList;
import java.util.List;

public final class Main {
    private static final String VERSION = "0.91";
    /**
     * Upper bound of the numbered pointer scan; gaps are skipped rather than ending the scan, so
     * Mod3 is still tried when Mod2 is absent.
     */
    private static final int MAX_MODS = 100;
    /**
     * Read by the constructor during the scan, so a change only matters before the single Main
     * instance is built.
     */
    public static boolean DISABLE_COMPAT = false;

    /**
     * No method here clears it, so once setDisabled runs, launch never builds an instance again.
     */
    private static boolean DISABLED;

    private List<VanillaMod> activeMods;

    /**
     * Null until the first launch calls loadBridge; public so events can query it, which is why
     * GameOverlayEvent checks it for null.
     */
    public static ICbBridge bridge;

    private static Main instance;

    static {
        // Only the exact value "1" enables the switch; any other value, or an unset variable,
        // leaves compatibility mods enabled.
        String s = System.getenv("DISABLE_COMPAT");
        if (s != null && s.equals("1")){
            DISABLE_COMPAT = true;
            Log.warn("Disabling compatibility mods.");
        }

        DISABLED = false;
    }

    public Main() {
        activeMods = new ArrayList<VanillaMod>();

        long initializeTime = System.currentTimeMillis();
        boolean forgePresent = Utils.isForgePresent();
        boolean modloaderPresent = Utils.isModLoaderPresent();

        Log.info("Jalnorex Mod Launcher (version " + VERSION + ") called; Forge detected: " + (forgePresent ? "Yes" : "No") + "; ModLoader detected: " + (modloaderPresent ? "Yes" : "No"));

        // Always true in this launcher; it is passed unchanged to every mod's canLoad and onLoad.
        boolean loadVanillaMods = true;
        for (int i = 1; i <= MAX_MODS; i++) {
            Class<? extends VanillaMod> clazz = findModClass("com.jalnorex.mod.vanilla.mods.Mod" + i);
            if (clazz == null) {
                continue;
            }

            // Checked before instantiation, so skipped compatibility mods are never constructed.
            if (DISABLE_COMPAT && isCompatibilityMod(clazz)) {
                continue;
            }

            VanillaMod m;
            try {
                // Needs an accessible no-argument constructor on the mod class; otherwise the slot
                // is logged with Error 3 or 4 and skipped.
                m = clazz.newInstance();
            } catch (InstantiationException e) {
                Log.warn("Unexpected error loading Mod " + clazz.getName() + " (Error 3)");
                continue;
            } catch (IllegalAccessException e) {
                Log.warn("Unexpected error loading Mod " + clazz.getName() + " (Error 4)");
                continue;
            }

            // A mod is kept only if canLoad passes, onLoad runs, and isActive then reports true,
            // so a mod can use isActive to report whether its own setup worked.
            if (m.canLoad(loadVanillaMods, bridge)) {
                m.onLoad(loadVanillaMods, bridge);
                if (m.isActive()) {
                    activeMods.add(m);
                    Log.info("Loaded Mod " + m.getName() + " (version " + m.getVersion() + ")");
                } else {
                    Log.warn("Mod " + m.getName() + " (version " + m.getVersion() + ") failed to initialize");
                }
            } else if (isCompatibilityMod(clazz)) {
                Log.info("Compatibility Mod " + m.getName() + " not loaded.");
            } else {
                Log.warn("Mod " + m.getName() + " (version " + m.getVersion() + ") cannot be loaded");
            }
        }
        // Elapsed time is in milliseconds, measured from the start of the constructor.
        Log.info("loaded " + activeMods.size() + " mods; Initialization took " + (System.currentTimeMillis() - initializeTime));
    }

    private boolean isCompatibilityMod(Class<? extends VanillaMod> clazz){
        return VanillaCompatMod.class.isAssignableFrom(clazz);
    }

    private Class<? extends VanillaMod> findModClass(String name) {
        Class<?> clazz;
        try {
            // Uses the loader that loaded Main, so pointer classes must be visible to it; an
            // absent class is an ordinary empty slot and returns null without logging.
            clazz = getClass().getClassLoader().loadClass(name);
        } catch (ClassNotFoundException e) {
            return null;
        }

        // Only classes implementing VanillaModPointer are accepted; any other class found under a
        // Mod name is logged and the slot is skipped.
        if (!VanillaModPointer.class.isAssignableFrom(clazz)) {
            Log.warn(clazz.getName() + " isn't a recognized Mod class.");
            return null;
        }

        VanillaModPointer pointer;
        try {
            pointer = (VanillaModPointer) clazz.newInstance();
        } catch (InstantiationException e) {
            Log.warn("Unexpected error loading Mod " + clazz.getName() + " (Error 1)");
            return null;
        } catch (IllegalAccessException e) {
            Log.warn("Unexpected error loading Mod " + clazz.getName() + " (Error 2)");
            return null;
        }

        // The mod class may live in any package; a null result reaches the constructor's null
        // check and the slot is skipped.
        return pointer.getModClass();
    }

    private String getPackageName(Class clazz) {
        String name = clazz.getName();
        int index = name.lastIndexOf('.');
        if (index != -1) {
            return name.substring(0, index);
        }
        return null;
    }

    public List<VanillaMod> getActiveMods() {
        return activeMods;
    }

    /**
     * Returns the first active mod that is an instance of clazz, so passing an interface or
     * supertype matches its implementations; null if none match.
     */
    public VanillaMod getActiveMod(Class<? extends VanillaMod> clazz) {
        for (VanillaMod m : activeMods) {
            if (clazz.isInstance(m)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Clearing Events removes every registered listener, and dropping the instance makes
     * getInstance return null.
     */
    public static void setDisabled() {
        DISABLED = true;
        Events.clear();
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Called at the start of every Events.notify; it builds Main at most once while enabled and
     * does nothing further once an instance exists.
     */
    public static synchronized void launch() {
        if (DISABLED) {
            instance = null;
            Log.info("Tried to launch Mods, but they are disabled!");
        } else if (instance == null) {
            loadBridge();
            // If the game is not ready, no instance is stored, so the next call tries again while
            // reusing the bridge that was already created.
            if (bridge.isMinecraftLoaded()) {
                instance = new Main();
            } else {
                Log.warn("Tried to load mods too early!");
            }
        }
    }

    private static void loadBridge() {
        if (bridge == null) {
            bridge = instantiate("com.jalnorex.mod.vanilla.bridge.CbBridge", ICbBridge.class);
        }
    }

    /**
     * Turns every reflective failure into IllegalStateException, so a missing bridge class makes
     * launch, and with it the Events.notify call that triggered it, throw.
     */
    private static <T> T instantiate(String name, Class<T> clazz) {
        try {
            Class<?> loadedClass = Class.forName(name);
            return clazz.cast(loadedClass.newInstance());
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null before a successful launch and after setDisabled.
     */
    public static Main getInstance() {
        return instance;
    }
}
