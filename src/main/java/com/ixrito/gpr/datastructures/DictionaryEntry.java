/*
 * A canonical name plus the set of alternative names that resolve to it; ordering compares names
 * ignoring case.
 */
package com.ixrito.gpr.datastructures;

import java.util.HashSet;
import java.util.Set;

/**
 * 
 * {@link DictionaryEntry} is a basic unit for the {@link NameDictionary}, which manages
 * names, synonyms and complex names.
 *
 */
public class DictionaryEntry implements Comparable<DictionaryEntry>{
	
	protected String name;
	protected Set<String> alternativeNames;
	
	public DictionaryEntry(String name) {
		this.name = name;
		this.alternativeNames = new HashSet<String>();
	}
	
	public void addAltName(String complexName) {
		alternativeNames.add(complexName);
	}
	
	/**
	 * Returns the canonical name when the argument is exactly, case-sensitively, one of the
	 * alternatives, and null otherwise.
	 */
	public String test(String name) {
		if (alternativeNames.contains(name)) {
			return this.name;
		} else
			return null;
	}

	/**
	 * NameDictionary's TreeSet relies on this ordering, so two entries whose names differ only in
	 * case count as the same element.
	 */
	@Override
	public int compareTo(DictionaryEntry entry) {
		return name.compareToIgnoreCase(entry.name);
	}

	public String getName() {
		return name;
	}
	
	public void print() {
		System.out.println("Name:" + name);
		for (String altName : alternativeNames) {
			System.out.println("\t" + altName);
		}
	}

	public Set<String> getAlternativeNames() {
		return alternativeNames;
	}
	
	
}
