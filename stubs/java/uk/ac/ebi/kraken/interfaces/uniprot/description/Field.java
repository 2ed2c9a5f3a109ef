/*
 * Stand-in for the UniProt Java API's Field: one field of a DE name, such as Full=.
 */
package uk.ac.ebi.kraken.interfaces.uniprot.description;

public class Field {

	protected FieldType type;
	protected String value;

	public Field(FieldType type, String value) {
		this.type = type;
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
