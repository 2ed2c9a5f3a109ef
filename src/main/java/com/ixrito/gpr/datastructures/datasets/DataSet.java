package com.ixrito.gpr.datastructures.datasets;

import com.ixrito.gpr.options.Options;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Class to store and manage data sets for EC Number. These values will be
 * integrated with tree semantic ontology to retrieve the EC Name.
 */
public class DataSet implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Data storage
	 */
	protected Map<String, String> dataEntries;
	
	/**
	 * EC Number
	 */
	protected String ecNumber;

	/**
	 * Default Ctr
	 * @param ecNumber ecNumber
	 */
	public DataSet (final String ecNumber) {
		this.ecNumber = ecNumber;
		dataEntries = new HashMap<String, String>();
	}
	/**
	 * @return the dataEntries keys
	 */
	public Set<String> keys () {
		// This is the map's live key view, so later add calls show through it.
		return dataEntries.keySet();
	}
	
	/**
	 * Return the value of a key
	 * @param key key data
	 * @return data
	 */
	public String get (final String key) {
		// Returns null for a key that was never added.
		return dataEntries.get(key);
	}
	
	/**
	 * Add a key to the dataset
	 * @param key Key (eg. metal, host, ...)
	 * @param value Key value
	 */
	public void add (final String key, final String value) {
		if(Options.isDebug()) {
			System.out.println("DS = Key: " + key + " => " + value);
		}			
		
		// A repeated key overwrites the earlier value; HashMap also accepts null keys and values.
		dataEntries.put(key, value);
	}
		
	/**
	 * @return the ecNumber
	 */
	public String getECNumber() {
		return ecNumber;
	}
}
