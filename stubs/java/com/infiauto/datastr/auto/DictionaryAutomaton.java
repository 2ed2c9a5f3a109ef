/*
 * Stand-in for the infiauto datastr DictionaryAutomaton, which no registry serves: it holds the
 * dictionary's words for LevenshteinAutomaton.
 */
package com.infiauto.datastr.auto;

import java.util.List;

public class DictionaryAutomaton {

	protected List<String> words;

	public DictionaryAutomaton(List<String> words) {
		this.words = words;
	}
}
