/*
 * Fixed, case-insensitive lookup of location and tissue words, filled once when the class loads.
 */
package com.ixrito.gpr.datastructures;

import java.util.Set;
import java.util.TreeSet;

/**
 * 
 * The {@link CellularLocations} class manages a dictionary of known location names.
 */
public class CellularLocations {
	
	/**
	 * Every entry is lowercase, which is why contains lowercases its argument.
	 */
	static Set<String> locations = new TreeSet<String>();

	static {
		locations.add("mitochondrial");
		locations.add("cytoplasmic");
		locations.add("chloroplastic");
		locations.add("peroxisomal");
		locations.add("intestinal");
		locations.add("kidney");
		locations.add("spleen");
		locations.add("organellar");
		locations.add("chromatophore");
		locations.add("cyanelle");
		locations.add("cyanoplast");
		locations.add("muroplast");
		locations.add("leaf");
		locations.add("cytosolic");		
	}
		
	/**
	 * The word must be non-null, since toLowerCase is called on it.
	 */
	public static boolean contains(String word) {
		return locations.contains(word.toLowerCase());
	}
}
