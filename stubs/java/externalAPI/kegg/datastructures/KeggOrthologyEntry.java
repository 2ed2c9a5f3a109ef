/*
 * Stand-in for the KEGG client's KeggOrthologyEntry: one entry of a KEGG orthology flat file.
 */
package externalAPI.kegg.datastructures;

public class KeggOrthologyEntry {

	protected String definition;
	protected String[] names;

	public KeggOrthologyEntry(String definition, String names) {
		this.definition = definition;
		this.names = names.split("\\s*,\\s*");
	}

	/**
	 * @return the DEFINITION field as written, its [EC:...] tag included
	 */
	public String getDefinition() {
		return definition;
	}

	/**
	 * @return the NAME field, split at commas
	 */
	public String[] getNames() {
		return names;
	}
}
