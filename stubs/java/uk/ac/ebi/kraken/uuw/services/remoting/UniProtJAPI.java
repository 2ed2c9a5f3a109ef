/*
 * Stand-in for the UniProt Java API's entry point, which this machine can't reach: it hands out
 * the flat-file UniProtQueryService.
 */
package uk.ac.ebi.kraken.uuw.services.remoting;

public class UniProtJAPI {

	public static final UniProtJAPI factory = new UniProtJAPI();

	public UniProtQueryService getUniProtQueryService() {
		return new UniProtQueryService();
	}
}
