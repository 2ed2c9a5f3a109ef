/*
 * Stand-in for the KEGG web service client, which this machine can't reach: it reads a KEGG
 * orthology flat file (ENTRY, NAME and DEFINITION, each entry ended by ///), whose path is the
 * system property kegg.ko (default stubs/data/ko.txt).
 */
package externalAPI.kegg;

import externalAPI.kegg.datastructures.KeggOrthologyEntry;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.httpclient.URIException;

public class KeggAPI {

	protected static final Pattern EC_TAG = Pattern.compile("\\[EC:([^\\]]*)\\]");

	/**
	 * @return the ids of the entries whose definition lists the EC number
	 */
	public static String[] getOrthologyByEnzyme(String ec) throws URIException {
		List<String> ids = new ArrayList<String>();
		for (Map.Entry<String, KeggOrthologyEntry> entry : read().entrySet()) {
			Matcher m = EC_TAG.matcher(entry.getValue().getDefinition());
			if (m.find() && Arrays.asList(m.group(1).trim().split("\\s+")).contains(ec))
				ids.add(entry.getKey());
		}
		return ids.toArray(new String[ids.size()]);
	}

	public static KeggOrthologyEntry getOrthology(String id) throws URIException {
		KeggOrthologyEntry entry = read().get(id);
		if (entry == null)
			throw new URIException("No orthology entry " + id);
		return entry;
	}

	/**
	 * Reads the file's entries by id. A line starting with blanks goes on the field above it.
	 */
	protected static Map<String, KeggOrthologyEntry> read() throws URIException {
		String path = System.getProperty("kegg.ko", "stubs/data/ko.txt");
		Map<String, KeggOrthologyEntry> entries = new LinkedHashMap<String, KeggOrthologyEntry>();
		Map<String, String> fields = new LinkedHashMap<String, String>();
		String key = null;
		try {
			BufferedReader reader = new BufferedReader(new FileReader(path));
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("///")) {
					entries.put(fields.get("ENTRY").trim().split("\\s+")[0], new KeggOrthologyEntry(fields.get("DEFINITION"), fields.get("NAME")));
					fields.clear();
				} else if (line.length() > 12) {
					if (line.charAt(0) != ' ')
						key = line.substring(0, 12).trim();
					String value = line.substring(12).trim();
					fields.put(key, fields.containsKey(key) ? fields.get(key) + " " + value : value);
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new URIException("Cannot read " + path + ": " + e.getMessage());
		}
		return entries;
	}
}
