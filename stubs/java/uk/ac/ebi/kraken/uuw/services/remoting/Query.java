/*
 * Stand-in for the UniProt Java API's Query: an EC number, and whether only reviewed entries
 * are asked for.
 */
package uk.ac.ebi.kraken.uuw.services.remoting;

public class Query {

	protected String ecNumber;
	protected boolean reviewed;

	Query(String ecNumber, boolean reviewed) {
		this.ecNumber = ecNumber;
		this.reviewed = reviewed;
	}
}
