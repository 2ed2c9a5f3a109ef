/*
 * Stand-in for the UniProt Java API's NameType: the kinds of DE name that are read.
 */
package uk.ac.ebi.kraken.interfaces.uniprot.description;

public enum NameType {
	RECNAME, ALTNAME
}
