package com.ixrito.gpr.datastructures.word;

import com.infiauto.datastr.MultiMap;
import com.infiauto.datastr.auto.LevenshteinAutomaton;
import com.ixrito.gpr.options.Options;

import jregex.Pattern;
import jregex.Replacer;

/**
 * Advanced word process some word characteristics found in descriptions
 */
public class FastAdvancedWord extends FastWord {

	private static final long serialVersionUID = 1L;

	/**
	 * Proteins normally have a Like something in description.
	 * This is used to remove semantic 'noise' from them
	 */
	protected static final Pattern LIKE_SOMETHING_PATTERN = new Pattern(".+\\-like$", Pattern.IGNORE_CASE);		
		
	/**
	 * Default Ctr
	 * @param word word to be Word
	 */
	public FastAdvancedWord (String word) {
		super(word);
			
		// The raw argument is trimmed; FastWord keeps case and commas, unlike Word.
		this.word = word.trim();
		this.word = checkWord(this.word);
		
		processSemantic();
	}

	/**
	 * Levenshtein Automaton
	 */
	protected static LevenshteinAutomaton automaton = LevenshteinAutomaton.newInstance(1);
	
	/**
	 * Process semantic
	 */
	@SuppressWarnings("nls")
	protected void processSemantic() {
		// Whole-word match as in AdvancedWord: "ferredoxin-like" becomes empty and so useless; a
		// bare "-like" is kept.
		Replacer rep = LIKE_SOMETHING_PATTERN.replacer("");
		word = rep.replace(word);
	}
	
	/**
	 * Try to correct any errors of process
	 * @param word 
	 * @return suggested IWord
	 */
	protected String checkWord (String word) {
		String wd = word;
		
		MultiMap<Integer, String> possibilities = automaton.recognize(word, Options.getDictionary());
		
		// Only a distance-1 dictionary hit replaces the word, never a keyword or complex word;
		// these checks still see the uncorrected trimmed text.
		if (!possibilities.isEmpty() && possibilities.getAll(1) != null && !isKeyword() && !isComplex()) {
			wd = possibilities.getAll(1).iterator().next();
		}
		
		return wd;
	}
}
