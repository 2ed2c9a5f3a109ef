/*
 * Stand-in for the UniProt Java API's ProteinDescription: the DE lines of a UniProtKB flat file
 * entry. RecName: and AltName: start a name, whose Full=, Short= and EC= fields follow on the
 * same line or the lines after; Contains: and Includes: open a new section.
 */
package uk.ac.ebi.kraken.interfaces.uniprot;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uk.ac.ebi.kraken.interfaces.uniprot.description.Field;
import uk.ac.ebi.kraken.interfaces.uniprot.description.FieldType;
import uk.ac.ebi.kraken.interfaces.uniprot.description.Name;
import uk.ac.ebi.kraken.interfaces.uniprot.description.NameType;
import uk.ac.ebi.kraken.interfaces.uniprot.description.Section;

public class ProteinDescription {

	/**
	 * A field's value ends at ";", and an evidence part in braces is dropped.
	 */
	protected static final Pattern FIELD = Pattern.compile("(Full|Short|EC)=([^;{]*)[^;]*;");

	protected Section section;
	protected List<Section> contains = new ArrayList<Section>();
	protected List<Section> includes = new ArrayList<Section>();

	/**
	 * @param lines the DE lines' text, after the line code
	 */
	public ProteinDescription(List<String> lines) {
		List<Name> names = new ArrayList<Name>();
		section = new Section(names);
		List<Field> fields = null;
		for (String line : lines) {
			line = line.trim();
			if (line.startsWith("Contains:") || line.startsWith("Includes:")) {
				names = new ArrayList<Name>();
				(line.startsWith("Contains:") ? contains : includes).add(new Section(names));
				fields = null;
			} else if (line.startsWith("RecName:") || line.startsWith("AltName:")) {
				fields = new ArrayList<Field>();
				names.add(new Name(line.startsWith("RecName:") ? NameType.RECNAME : NameType.ALTNAME, fields));
			} else if (line.matches("\\w+:.*")) {
				// Any other name, such as SubName: or Flags:, is not read.
				fields = null;
			}
			Matcher m = FIELD.matcher(line);
			while (fields != null && m.find())
				fields.add(new Field(FieldType.valueOf(m.group(1).toUpperCase()), m.group(2).trim()));
		}
	}

	public Section getSection() {
		return section;
	}

	/**
	 * @return the protein's first RecName, or null when it has none
	 */
	public Name getRecommendedName() {
		List<Name> names = section.getNamesByType(NameType.RECNAME);
		return names.isEmpty() ? null : names.get(0);
	}

	public List<Section> getContains() {
		return contains;
	}

	public List<Section> getIncludes() {
		return includes;
	}
}
