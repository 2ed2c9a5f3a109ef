/*
 * Stand-in for the utilities library's FileUtils, which no registry serves: only readLines.
 */
package utilities.io;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

	/**
	 * @return the file's lines, in a list that may be changed
	 */
	public static List<String> readLines(String path) throws IOException {
		return new ArrayList<String>(Files.readAllLines(Paths.get(path)));
	}
}
