/*
 * Stand-in for the UniProt Java API's EntryIterator: the entries that answer a query.
 */
package uk.ac.ebi.kraken.uuw.services.remoting;

import java.util.Iterator;

public class EntryIterator<T> {

	protected Iterator<T> entries;

	EntryIterator(Iterator<T> entries) {
		this.entries = entries;
	}

	public boolean hasNext() {
		return entries.hasNext();
	}

	public T next() {
		return entries.next();
	}
}
