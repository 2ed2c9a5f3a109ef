/*
 * Stand-in for the UniProt Java API's UniProtQueryBuilder: builds the queries that
 * UniProtQueryService answers.
 */
package uk.ac.ebi.kraken.uuw.services.remoting;

public class UniProtQueryBuilder {

	public static Query buildECNumberQuery(String ecNumber) {
		return new Query(ecNumber, false);
	}

	public static Query setReviewedEntries(Query query) {
		return new Query(query.ecNumber, true);
	}
}
