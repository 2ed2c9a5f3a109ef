package com.ixrito.gpr.algorithms;

import com.ixrito.gpr.datastructures.NameDictionary;
import com.ixrito.gpr.datastructures.datasets.DataSet;
import com.ixrito.gpr.options.Options;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A dictionary built directly from a dataset.
 */
public class DataSetDictionary implements IDictionaryBuilder {

	Map<String,DataSet> mappings = new HashMap<String,DataSet>();

	/**
	 * It takes a list of datasets, and if any of them have the same EC number,
	 * it throws an exception
	 * 
	 * @param dataSets List of DataSets to be mapped to EC numbers.
	 * @throws Exception If there is more than one dataset per EC number.
	 */
	public DataSetDictionary(List<DataSet> dataSets) throws Exception {

		// Two datasets with the same EC number abort construction; the first repeat throws, and
		// datasets after it are never read.
		for (DataSet ds : dataSets) {
			if(mappings.containsKey(ds.getECNumber()))
				throw new Exception("Only one DataSet per EC Number");
			else{
				mappings.put(ds.getECNumber(), ds);
			}
		}

	}

	/**
	 * Given a string, create a dictionary object, and then iterate over the
	 * dataset associated with that key, and for each entry in the dataset,
	 * add the name of the entry and its alternative name (the locus) to the
	 * dictionary. If the debug flag is set, the entries and the dictionary
	 * object are printed. Finally, return the dictionary object
	 * 
	 * @param ecNumber The EC Number to fetch names for.
	 * @return NameDictionary An NameDictionary mapping the dataset with the given key.
	 */
	@Override
	public NameDictionary fetchECNumber(String ecNumber) {

		NameDictionary dictionary = new NameDictionary(ecNumber);


		// An EC number with no dataset still yields a dictionary, empty and carrying that EC
		// number, never null.
		DataSet ds = mappings.get(ecNumber);

		if(ds != null)
			for (String locus : ds.keys()) {
				if(Options.isDebug())
					System.out.println("Name: "+ds.get(locus)+" -> Alternative: "+locus);
				// The dataset value becomes the name and the key (the locus) its alternative.
				dictionary.addEntry(ds.get(locus), locus);
			}

		if(Options.isDebug())
			dictionary.print();

		return dictionary;
	}

}
