package com.ixrito.gpr.options;

import com.infiauto.datastr.auto.DictionaryAutomaton;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * This class allows the user to set up the application according to the defined
 * configuration options. It offers methods to initialize and get the value of
 * the defined properties:
 * <ul>
 * <li>Serialization path - where the pre-computed matrices are stored;
 * <li>Dictionary path - the dictionary used by auto completion;
 * <li>Edit distance to be used by auto correction;
 * <li>Change EC numbers from {."5.3.-.-","EcNumber"} to {."5.3","EcNumber"};
 * <li>Use or not a reduced calculation matrix (if sparse). This changes slightly
 * how the algorithm works, but delivers the same results;
 * <li>Method to initialize the dictionary for auto completion;
 * </ul>
 * 
 *
 */
public class Options {

	protected static final String DEFAULT_DICTIONARY = "dictionaries/dictionary";

	protected static final String DEFAULT_SERIALIZATION_PATH = ".";
	
	/**
	 * Every getter reads this static state. Call initialize before any of them.
	 */
	protected static DictionaryAutomaton dictionary;
	
	protected static Properties options;
	
	public static Logger logger;
	
	public static DictionaryAutomaton getDictionary(){
		return dictionary;
	}

	/**
	 * Returns true if the application is to use auto correction to match EC numbers
	 */
	public static boolean useAutoCorrection(){
		boolean enableAutoCorrection = false;
		try{
			String optValue = options.getProperty("enableAutoCorrection");
			// Boolean.valueOf gives false for a missing key or any text but "true" (in any case),
			// so these flags default to false without an exception.
			enableAutoCorrection = Boolean.valueOf(optValue);			
		}catch(Exception e){
			logger.error("Invalid property", e);	
		}		
		return enableAutoCorrection;
	}
	
	/**
	 * Returns true if the application should create GPRBuilders for 3-dims EC numbers
	 */
	public static boolean compactECNumbers(){
		boolean compactECNumbers = false;
		try{
			String optValue = options.getProperty("compactECNumbers");
			compactECNumbers = Boolean.valueOf(optValue);			
		}catch(Exception e){
			logger.error("Invalid property", e);	
		}
		return compactECNumbers;
	}

	/**
	 * Returns the value of the edit distance used by the spell corrector
	 */
	public static int editDistance(){
		int dist = 1;
		try{
			// A missing or non-numeric value throws NumberFormatException. It is logged and the
			// default of 1 is kept.
			dist = Integer.valueOf(options.getProperty("editDistance"));
		}catch(Exception e){
			logger.error("Invalid property", e);			
		}
		return dist;
	}
	
	/**
	 * Initializes this class with the specified configurations.
	 * @param configFile
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 */
	public static void initialize(String configFile) throws FileNotFoundException, IOException{
		
		// Load the properties first, because loadDictionary and loggerConfiguration both read
		// them.
		options = new Properties();
		FileReader reader = new FileReader(configFile);
		options.load(reader);
		reader.close();
		
		// The logger is not configured yet, so a failure here propagates rather than being logged.
		dictionary = new DictionaryAutomaton(loadDictionary());
		
		// log4j property files can substitute system properties, so this has to be set before
		// configure. Each run gets a new log file named by its start time in milliseconds.
		System.setProperty("file.name", "log/"+System.currentTimeMillis()+".log" );
		PropertyConfigurator.configure(loggerConfiguration());
		logger = Logger.getLogger("gpr");

	}
	

	
	protected static List<String> loadDictionary() throws IOException{
		List<String> words = new ArrayList<String>();
		
		// Each line becomes one dictionary word as it stands, untrimmed, and empty lines are kept.
		FileReader dicFile = new FileReader(options.getProperty("dictionaryPath",DEFAULT_DICTIONARY));
		BufferedReader reader = new BufferedReader(dicFile);
		String line;
		while((line = reader.readLine())!=null){
			words.add(line);
		}
		reader.close();
		dicFile.close();
		return words;
	}
	
	/**
	 * Returns the path where precomputed matrices exist, if one exists, 
	 * or where it should be written.
	 */
	public static String builderPath(){
		// The returned path always ends with "/". The call may create the folder as a side effect.
		String path = options.getProperty("serializationPath", DEFAULT_SERIALIZATION_PATH);
		if(!path.endsWith("/"))
			path = path+"/";
		File f = new File(path);
		if(!f.exists()){
			System.out.println("Creating folder path "+f.getAbsolutePath());
			f.mkdirs();
		}
		return path;
	}
	
	public static String loggerConfiguration(){
		return options.getProperty("loggerConfig", "config/logger.conf");
	}
	
	/**
	 * If the application should store the solution in a dense matrix, or if it should
	 * cast it to a sparse matrix to save memory.
	 */
	public static boolean optimizeMatrix(){
		boolean optimize = false;
		try{
			optimize = Boolean.valueOf(options.getProperty("optimizeMatrix"));
		}catch(Exception e){
			logger.error("Invalid property", e);			
		}
		return optimize;
	}
	
	/**
	 * The application should ignore serialization and re-build the matrices 
	 * @return if true
	 */
	public static boolean isDebug(){
		boolean debug = false;
		try{
			debug = Boolean.valueOf(options.getProperty("debug"));
		}catch(Exception e){
			logger.error("Invalid property", e);
		}			
		return debug;
	}
	
	/**
	 * This is false unless the "fastImplementation" property is "true".
	 */
	public static boolean useFastImplementation(){
		boolean fast = false;
		try{
			fast = Boolean.valueOf(options.getProperty("fastImplementation"));
		}catch(Exception e){
			logger.error("Invalid property", e);
		}
		return fast;
	}
	
}
