/*
 * Static logging facade that prefixes each message and sends it to one shared java.util.logging
 * logger. Only warnings and errors pass until enableFileLogging lowers the level and attaches an
 * appending file handler.
 */
package com.jalnorex.mod.forge.mods.villageinfossp;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class Log {

	private static final Logger logger = Logger.getLogger("com.jalnorex.mod");
	private static final String PREFIX = "[VillageInfo] ";
	private static final String FILENAME = "output-cb-vilageinfo-forge.log";
	private static boolean loggingToFile;

	static {
		// The default threshold drops info messages until file logging is turned on.
		logger.setLevel(Level.WARNING);
		loggingToFile = false;
	}

	public static void error(String message) {
		logger.log(Level.SEVERE, PREFIX + message);
	}

	public static void warn(String message) {
		logger.log(Level.WARNING, PREFIX + message);
	}

	public static void info(String message) {
		logger.log(Level.INFO, PREFIX + message);
	}

	public static void warn(Exception exception) {
		warn(exception.getMessage());
	}

	public static void enableFileLogging() {

		// Calls after a success do nothing, so no more than one file handler is attached.
		if (loggingToFile) {
			return;
		}

		logger.setLevel(Level.ALL);

		try {
			Handler fh = new FileHandler(FILENAME, true);
			fh.setFormatter(new SimpleFormatter());
			// This is logged before the handler is added, so it reaches existing handlers but not
			// the file.
			info("Logging to file " + FILENAME);
			logger.addHandler(fh);
			loggingToFile = true;
		} catch (IOException e) {
			// On failure the level stays at ALL and the flag stays false, so a later call tries
			// again.
			warn("Failed to enable file logging");
		}
	}
}
