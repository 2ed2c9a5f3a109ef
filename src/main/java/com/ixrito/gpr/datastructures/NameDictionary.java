/*
 * Collects canonical names for one EC number, each with its alternative names, and resolves an
 * alternative back to its canonical name through testName.
 */
package com.ixrito.gpr.datastructures;

import com.ixrito.gpr.options.Options;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 
 * {@link NameDictionary} containts the names/identifiers for a given 
 * EC number.
 * 
 */
public class NameDictionary {
	protected String ecNumber;
	protected Set<DictionaryEntry> entries;
		
	public NameDictionary(String ecNumber) {
		this.ecNumber = ecNumber;
		// Because DictionaryEntry compares names ignoring case, "ADH" and "adh" share one slot,
		// and iteration runs in case-insensitive alphabetical order.
		this.entries = new TreeSet<DictionaryEntry>();
	}
	
	/**
	 * If an entry with the same name ignoring case already exists, the set keeps the old one and
	 * drops the argument together with its alternatives.
	 */
	public void addEntry(DictionaryEntry entry) {
		entries.add(entry);
	}
	
	public void addEntry(String name) {
		if (find(name) == null) {
			DictionaryEntry entry = new DictionaryEntry(name);
			entries.add(entry);
		}
	}
	
	/**
	 * Creates the entry when absent, then adds the alternative; repeating a pair changes nothing.
	 */
	public void addEntry(String name, String alt) {
		if(Options.isDebug())
			System.out.println("Adding entry: " + name + " maps " + alt);
		DictionaryEntry entry;
		if ((entry = find(name)) == null) {
			entry = new DictionaryEntry(name);
			entries.add(entry);
		} else if(Options.isDebug())
			System.out.println("Entry exists!");
		if(Options.isDebug())
			entry.print();
		entry.addAltName(alt);		
	}
	
	/**
	 * Linear scan ignoring case, as the set's own ordering does.
	 */
	public DictionaryEntry find(String name) {
		for (DictionaryEntry entry : entries) {
			if (entry.getName().compareToIgnoreCase(name) == 0) {
				return entry;
			}
		}
		return null;
	}
	
	/**
	 * Returns the first canonical name, in set order, whose alternatives contain the argument
	 * exactly, or the argument itself when none do. With entry "alcohol dehydrogenase" holding
	 * "adh", "adh" yields the full name but "ADH" comes back as "ADH".
	 */
	public String testName(String name) {
		for (DictionaryEntry entry : entries) {
			String result;
			if ((result = entry.test(name)) != null) {
				return result;
			}
		}
		return name;
	}

	public List<String> names() {
		List<String> names = new ArrayList<String>();
		for (DictionaryEntry entry : entries) {
			names.add(entry.getName());
		}
		return names;
	}
	
	public void print() {
		System.out.println("EC:" + ecNumber);
		for(DictionaryEntry e : entries) {
			e.print();
		}
	}

	public String getEcNumber() {
		return ecNumber;
	}

	/**
	 * Returns the live set, so changes made by callers affect the dictionary.
	 */
	public Set<DictionaryEntry> getEntries() {
		return entries;
	}	
}
