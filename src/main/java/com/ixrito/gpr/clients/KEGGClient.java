package com.ixrito.gpr.clients;

import com.ixrito.gpr.algorithms.IDictionaryBuilder;
import com.ixrito.gpr.datastructures.NameDictionary;
import com.ixrito.gpr.options.Options;

import externalAPI.kegg.KeggAPI;
import externalAPI.kegg.datastructures.KeggOrthologyEntry;

import org.apache.commons.httpclient.URIException;

/**
 * 
 * The {@link KEGGClient} uses the Kegg Client to retrieve
 * Kegg KOS entries by provinding an EC number.
 */
public class KEGGClient implements IDictionaryBuilder{

	@Override
	/**
	 * Fetches the information about a given EC number.
	 */
	public NameDictionary fetchECNumber(String ecNumber) {
		NameDictionary dictionary = new NameDictionary(ecNumber);
		String[] kos;
		try {
			kos = KeggAPI.getOrthologyByEnzyme(ecNumber);
			for(String ko : kos) {
				KeggOrthologyEntry entry = KeggAPI.getOrthology(ko);
				// Non-greedy, so each "[ec:...]" tag is removed on its own and text between two
				// tags stays. The lowercased definition becomes the entry name and every KO name
				// is added as one of its alternatives.
				String def = entry.getDefinition().toLowerCase().replaceAll("\\[ec:.*?\\]", "");
				for(String name : entry.getNames()) {
					name = name.toLowerCase().replaceAll("\\[ec:.*?\\]", "");
					dictionary.addEntry(def, name);
				}
			}
		} catch (URIException e) {
			// On a URI error, whatever was added before the failure is still returned.
			e.printStackTrace();
		}
		
		return dictionary;
	}
	
	public static void main(String[] args) throws Exception {
		// Loads configuration, as FlatFileRun does.
		Options.initialize("config/options.conf");
		KEGGClient client = new KEGGClient();
		NameDictionary dic = client.fetchECNumber("3.4.21.102");
		dic.print();
	}
}
