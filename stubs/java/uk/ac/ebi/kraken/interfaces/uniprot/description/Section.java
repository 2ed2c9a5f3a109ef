/*
 * Stand-in for the UniProt Java API's Section: the names of a protein, or of one of its parts.
 */
package uk.ac.ebi.kraken.interfaces.uniprot.description;

import java.util.ArrayList;
import java.util.List;

public class Section {

	protected List<Name> names;

	public Section(List<Name> names) {
		this.names = names;
	}

	/**
	 * @return a new list of the names of that type
	 */
	public List<Name> getNamesByType(NameType type) {
		List<Name> found = new ArrayList<Name>();
		for (Name name : names)
			if (name.type == type)
				found.add(name);
		return found;
	}
}
