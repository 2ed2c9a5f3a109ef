/*
 * Stand-in for the UniProt Java API's query service, which this machine can't reach: it reads
 * a UniProtKB flat (text) file, whose path is the system property uniprot.dat (default
 * stubs/data/uniprot.dat).
 */
package uk.ac.ebi.kraken.uuw.services.remoting;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.springframework.remoting.RemoteAccessException;

import uk.ac.ebi.kraken.interfaces.uniprot.ProteinDescription;
import uk.ac.ebi.kraken.interfaces.uniprot.UniProtEntry;

public class UniProtQueryService {

	/**
	 * @return the entries whose DE lines name the query's EC number, only the reviewed ones
	 *         (their ID line says Reviewed) if the query asks for them
	 * @throws RemoteAccessException if the file can't be read
	 */
	public EntryIterator<UniProtEntry> getEntryIterator(Query query) {
		String path = System.getProperty("uniprot.dat", "stubs/data/uniprot.dat");
		Pattern ec = Pattern.compile("EC=" + Pattern.quote(query.ecNumber) + "[;\\s{]");
		List<UniProtEntry> entries = new ArrayList<UniProtEntry>();
		List<String> description = new ArrayList<String>();
		boolean reviewed = false;
		boolean named = false;
		try {
			BufferedReader reader = new BufferedReader(new FileReader(path));
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("ID ")) {
					reviewed = line.contains("Reviewed;");
				} else if (line.startsWith("DE ")) {
					description.add(line.substring(2));
					named |= ec.matcher(line).find();
				} else if (line.startsWith("//")) {
					if (named && (reviewed || !query.reviewed))
						entries.add(new UniProtEntry(new ProteinDescription(description)));
					description = new ArrayList<String>();
					named = false;
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new RemoteAccessException("Cannot read " + path, e);
		}
		return new EntryIterator<UniProtEntry>(entries.iterator());
	}
}
