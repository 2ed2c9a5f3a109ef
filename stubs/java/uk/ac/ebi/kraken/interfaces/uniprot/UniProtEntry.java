/*
 * Stand-in for the UniProt Java API's UniProtEntry: an entry of a UniProtKB flat file.
 */
package uk.ac.ebi.kraken.interfaces.uniprot;

public class UniProtEntry {

	protected ProteinDescription description;

	public UniProtEntry(ProteinDescription description) {
		this.description = description;
	}

	public ProteinDescription getProteinDescription() {
		return description;
	}
}
