package com.ixrito.gpr;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes a test's files, its configuration among them, into its own folder.
 */
public class TestFiles {

	public static File write(File file, String text) throws IOException {
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
		return file;
	}

	/**
	 * A configuration whose builder cache lies in the folder, followed by the given lines.
	 * @return its path
	 */
	public static String config(File folder, String... lines) throws IOException {
		String text = "dictionaryPath=dictionaries/dictionary\nloggerConfig=config/logger.conf\nserializationPath="
				+ new File(folder, "cache").getPath() + "\n";
		for (String line : lines)
			text += line + "\n";
		return write(new File(folder, "options.conf"), text).getPath();
	}
}
