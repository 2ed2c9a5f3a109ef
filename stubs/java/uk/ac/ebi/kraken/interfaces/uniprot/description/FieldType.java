/*
 * Stand-in for the UniProt Java API's FieldType: the kinds of field of a DE name that are read.
 */
package uk.ac.ebi.kraken.interfaces.uniprot.description;

public enum FieldType {
	FULL, SHORT, EC
}
