package com.ixrito.gpr.datastructures.word;

import com.infiauto.datastr.MultiMap;
import com.infiauto.datastr.auto.LevenshteinAutomaton;
import com.ixrito.gpr.options.Options;

import java.util.regex.Pattern;

/**
 * Advanced word process some word characteristics found in descriptions
 */
public class AdvancedWord extends Word {

	private static final long serialVersionUID = 1L;

	/**
	 * Proteins normally have a Like something in description.
	 * This is used to remove semantic 'noise' from them
	 */
	protected static final Pattern LIKE_SOMETHING_REGEXP = Pattern.compile(".+\\-like$", Pattern.CASE_INSENSITIVE);		
		
	/**
	 * Levenshtein Automaton
	 */
	protected static LevenshteinAutomaton automaton = LevenshteinAutomaton.newInstance(1);
	
	/**
	 * Default Ctr
	 * @param w word to be Word
	 */
	public AdvancedWord (String w) {
		super(w);
			
		// Trimming and dictionary correction run before the "-like" removal, so the suffix is
		// removed from the corrected text.
		word = word.trim();
		word = checkWord(word);
		
		processSemantic();
	}

	/**
	 * Process semantic
	 */
	@SuppressWarnings("nls")
	protected void processSemantic() {
		// The pattern matches the whole word, so "ferredoxin-like" becomes an empty string, which
		// then counts as useless; a bare "-like" stays.
		word = word.replaceAll(LIKE_SOMETHING_REGEXP.pattern(), "");
	}
	
	/**
	 * Try to correct any errors of process
	 * @param word 
	 * @return suggested IWord
	 */
	protected String checkWord (String word) {
		String wd = word;
		
		MultiMap<Integer, String> possibilities = automaton.recognize(word, Options.getDictionary());
		
		// isKeyword and isComplex read the field, which holds the trimmed uncorrected text;
		// keywords and complex words are never replaced.
		if (!possibilities.isEmpty() && possibilities.getAll(1) != null && !isKeyword() && !isComplex()) {
			wd = possibilities.getAll(1).iterator().next();
		}
		
		return wd;
	}
}
