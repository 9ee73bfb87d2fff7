/*
 * Writes messages with a fixed prefix through one java.util.logging logger.
 */
package com.jalnorex.mod.vanilla;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {
    private static final Logger logger = Logger.getLogger("com.jalnorex.mod.vanilla");
    private static final String PREFIX = "[Jalnorex Mod Launcher] ";

    static {
        // With the level at WARNING, info messages are discarded and only warn output is logged.
        logger.setLevel(Level.WARNING);
    }

    public static void info(String message) {
        logger.log(Level.INFO, PREFIX + message);
    }

    public static void warn(String message) {
        logger.log(Level.WARNING, PREFIX + message);
    }
}
