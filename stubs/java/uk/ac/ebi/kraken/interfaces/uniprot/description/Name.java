/*
 * Stand-in for the UniProt Java API's Name: a RecName or AltName of a DE section.
 */
package uk.ac.ebi.kraken.interfaces.uniprot.description;

import java.util.ArrayList;
import java.util.List;

public class Name {

	protected NameType type;
	protected List<Field> fields;

	public Name(NameType type, List<Field> fields) {
		this.type = type;
		this.fields = fields;
	}

	public List<Field> getFieldsByType(FieldType type) {
		List<Field> found = new ArrayList<Field>();
		for (Field field : fields)
			if (field.type == type)
				found.add(field);
		return found;
	}
}
