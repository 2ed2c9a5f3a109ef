/*
 * Stand-in for the infiauto datastr LevenshteinAutomaton, which no registry serves: it hands
 * the edit distance on to commons-text's LevenshteinDistance.
 */
package com.infiauto.datastr.auto;

import com.infiauto.datastr.MultiMap;

import org.apache.commons.text.similarity.LevenshteinDistance;

public class LevenshteinAutomaton {

	protected LevenshteinDistance distance;

	protected LevenshteinAutomaton(int maxDistance) {
		distance = new LevenshteinDistance(maxDistance);
	}

	public static LevenshteinAutomaton newInstance(int maxDistance) {
		return new LevenshteinAutomaton(maxDistance);
	}

	/**
	 * @return the dictionary's words within the maximum distance of the word, by distance
	 */
	public MultiMap<Integer, String> recognize(String word, DictionaryAutomaton dictionary) {
		MultiMap<Integer, String> hits = new MultiMap<Integer, String>();
		for (String candidate : dictionary.words) {
			int d = distance.apply(word, candidate);
			if (d >= 0)
				hits.put(d, candidate);
		}
		return hits;
	}
}
