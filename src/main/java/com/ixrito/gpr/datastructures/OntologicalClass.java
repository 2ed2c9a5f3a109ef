package com.ixrito.gpr.datastructures;

import java.util.List;

/**
 * 
 * {@link OntologicalClass} manages the parsing of a .OBO term. These parsed terms are used by the
 * {@link OBOReader}.
 *
 */
public class OntologicalClass {
	
	protected String name;
	protected String def;
	protected List<String> isA;
	protected List<String> syns;
	
	/**
	 * The lists are kept as given, not copied.
	 */
	public OntologicalClass(String
			name, String def, List<String> isA, List<String> syns) {
		this.name = name;
		this.def = def;
		this.isA = isA;
		this.syns = syns;
			
	}
	

}
