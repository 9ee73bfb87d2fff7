/*
 * Sends the mod's messages, each prefixed with a tag, through a named logger whose parent is the
 * FML logger. The logger starts at WARNING, so info messages are dropped until enableFileLogging
 * raises the level to ALL and attaches a file handler that appends.
 */
package com.jalnorex.mod.forge.mods.villageinfo;

import cpw.mods.fml.common.FMLLog;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class Log
{
	private static final Logger logger;

	static
	{
		logger = Logger.getLogger("com.jalnorex.mod");
		logger.setParent(FMLLog.getLogger());
		logger.setLevel(Level.WARNING);
	}
	
	private static final String PREFIX = "[VillageInfo] ";
	private static final String FILENAME = "output-cb-vilageinfo-forge.log";
	
	private static boolean loggingToFile = false;
	
	public static void error(String message)
	{
		logger.log(Level.SEVERE, PREFIX + message);
	}
	
	public static void warn(String message)
	{
		logger.log(Level.WARNING, PREFIX + message);
	}
	
	public static void info(String message)
	{
		logger.log(Level.INFO, PREFIX + message);
	}
	
	public static void warn(Exception exception)
	{
		warn(exception.getMessage());
	}
	
	/**
	 * Logs all log to files
	 */
	public static void enableFileLogging()
	{
		if(loggingToFile)
		{
			return;
		}
		// The level is raised before the handler is created, so it stays at ALL even when opening
		// the file fails.
		logger.setLevel(Level.ALL);
		// Create an appending file handler
		
		try
		{
			Handler handler = new FileHandler(FILENAME, true);
			handler.setFormatter(new SimpleFormatter());
			info("Logging to file " + FILENAME);
						
			logger.addHandler(handler);
			// The flag is set only after the handler is attached, so a failed attempt leaves it
			// false and a later call tries again.
			loggingToFile = true;
		}
		catch (IOException e)
		{
			warn("Failed to enable file logging");
		}
	}
}
