package com.ixrito.gpr.datastructures;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jregex.Pattern;

/**
 * 
 * {@link OBOReader} reads and parses an OBO file given as a parameter.
 */
public class OBOReader {
	
	protected static final Pattern TERM = new Pattern("\\[Term\\]", Pattern.IGNORE_CASE);
	protected Map<String, OntologicalClass> ontologyMap;
	
	/**
	 * Each [Term] header, and the end of the file, stores the term collected so far under its id,
	 * if the id is non-empty; a header then resets all fields. ontologyMap must be set before
	 * calling.
	 */
	protected void loadFile(File file) throws IOException {
		FileReader fr = new FileReader(file);
		BufferedReader br = new BufferedReader(fr);
		
		String line;
		
		String 		id 		= new String();
		String 		name 	= new String();
		String 		def 	= new String();
		List<String> 	isA 	= new ArrayList<String>();
		List<String> syns = new ArrayList<String>();
		
		while ((line = br.readLine()) != null) {
			if (TERM.matches(line)) {
				if (!id.equals("")) {
					OntologicalClass classe = new OntologicalClass(name, def, isA, syns);
					ontologyMap.put(id, classe);
				}
				id = new String(); name = new String(); def = new String(); isA = new ArrayList<String>(); syns = new ArrayList<String>();
			} else {
				// The substring offsets skip the tag and one space. Example: "id: GO:1" gives
				// "GO:1".
				if (line.startsWith("id:"))
					id = line.substring(4);
				else if (line.startsWith("name:"))
					name = line.substring(6);
				else if (line.startsWith("def:"))
					def = line.substring(5);
				else if (line.startsWith("is_a:")) {
					// Drops the "!" comment and the space before it. Example: "is_a: GO:1 ! x"
					// gives "GO:1".
					if (line.contains("!"))
						isA.add(line.substring(6, line.indexOf("!") - 1));
					else
						isA.add(line.substring(6));
				} else if (line.startsWith("synonym:")) {
					// Keeps only the text between the first and last double quote.
					syns.add(line.substring(line.indexOf('"') + 1, line.lastIndexOf('"')));
				} else if (line.startsWith("is_obsolete")) {
					// Clearing the id keeps an obsolete term from being stored at the next header.
					id = "";
				} // relationship: part_of GO:0042579 ! microbody
				else if (line.startsWith("relationship: part_of")) {
					// part_of targets are merged into isA. 22 is the length of "relationship:
					// part_of ".
					if (line.contains("!"))
						isA.add(line.substring(22, line.indexOf("!") - 1));
					else
						isA.add(line.substring(22));
				}				
			}

		}
		if (!id.equals(""))
			ontologyMap.put(id, new OntologicalClass(name, def, isA, syns));
		br.close();
		fr.close();
		
		
	}
	
	
	
	

}
