package com.ixrito.gpr.datastructures.word;

import java.util.ArrayList;
import java.util.List;

import jregex.Pattern;
import jregex.RETokenizer;

/**
 * Word representation
 */
public class FastWord extends AbstractWord {

	private static final long serialVersionUID = 1L;

	/**
	 * {@link Pattern} to identify digits in a word when compared with regular
	 * expressions
	 */
	protected final static Pattern DIGIT_PATTERN = new Pattern("^\\d+(\\.\\d+)?$"); //$NON-NLS-1$

	/**
	 * {@link Pattern} used to separate complex words like "Mn2+/Ca2+", "Mn2+" or
	 * "Mg2+/Mn2+"
	 */
	protected final static Pattern COMPLEX_SPLIT_PATTERN = new Pattern("/|\\+");

	/**
	 * {@link Pattern} to identify a char in a word when compared with regular
	 * expressions
	 */
	@SuppressWarnings("nls")
	protected final static Pattern CHAR_PATTERN = new Pattern("^[a-z]$", Pattern.IGNORE_CASE);

	/**
	 * {@link Pattern} to identify if word is a Component possible
	 */
	@SuppressWarnings("nls")
	protected final static Pattern COMPONENT_WORDS_PATTERN = new Pattern("^(chain|subunit|component|polypeptide)$", Pattern.IGNORE_CASE);

	/**
	 * {@link Pattern} to recognize putative and simillar words
	 */
	@SuppressWarnings("nls")
	protected final static Pattern PUTATIVE_WORD_PATTERN = new Pattern("putative|probable|possible", Pattern.IGNORE_CASE);

	/**
	 * {@link Pattern} to recognize isozyme and simillar words
	 */
	@SuppressWarnings("nls")
	protected final static Pattern ISOZYME_WORD_PATTERN = new Pattern("isozyme|isoenzyme|isoform", Pattern.IGNORE_CASE);

	/**
	 * {@link Pattern} to recognize homolog and simillar words
	 */
	@SuppressWarnings("nls")
	protected final static Pattern HOMOLOG_WORD_PATTERN = new Pattern("homolog", Pattern.IGNORE_CASE);

	/**
	 * {@link Pattern} to recognize sized words
	 */
	@SuppressWarnings("nls")
	protected final static Pattern SIZED_WORD_PATTERN = new Pattern("^(large|small|heavy|light)$",Pattern.IGNORE_CASE);
	
	/**
	 * {@link Pattern} to recognize MW units
	 */
	@SuppressWarnings("nls")
	protected final static Pattern WEIGHT_WORD_PATTERN = new Pattern("^kDa?$",Pattern.IGNORE_CASE);

	/**
	 * Default Ctr
	 * @param word word to be Word
	 */
	public FastWord (String word) {
		super(word);
	}

	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isDigit()
	 */
	@Override
	public boolean isDigit () {
		return DIGIT_PATTERN.matches(word);
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isPutative()
	 */
	@Override
	public boolean isPutative () {
		return PUTATIVE_WORD_PATTERN.matches(word);
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isComplex()
	 */
	@Override
	public boolean isComplex () {
		RETokenizer t = new RETokenizer(COMPLEX_SPLIT_PATTERN, word);		
		String[] split = t.split();
		
		// word is "complex" only if have 2 or more items
		if (split.length > 1) {
			List <Boolean> complex = new ArrayList<Boolean>();
			
			for (int i = 0; i < split.length; i++) {
				Word hit = new Word(split[i]);
				
				complex.add(hit.isKeyword());
			}
			
			return !complex.contains(false);
		}
		
		return false;
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#contains(com.ixrito.gpr.datastructures.word.IWord)
	 */
	@Override
	public boolean contains (final IWord anotherWord) {
		// Only complex words can contain another word; a plain word returns false even for an
		// identical word.
		if (isComplex()) {
			RETokenizer t = new RETokenizer(COMPLEX_SPLIT_PATTERN, word);
			String [] split = t.split();
			
			for (int i = 0; i < split.length; i++) {
				IWord hit = new FastWord(split[i]);
				
				// The comparison runs from anotherWord's side, so its compareTo rules decide, e.g.
				// two component words always match.
				if (anotherWord.compareTo(hit) == 0) {
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isChar()
	 */
	@Override
	public boolean isChar () {
		return CHAR_PATTERN.matches(word); 
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isIsozyme()
	 */
	@Override
	public boolean isIsozyme () {
		return ISOZYME_WORD_PATTERN.matches(word);
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isComponent()
	 */
	@Override
	public boolean isComponent () {
		return COMPONENT_WORDS_PATTERN.matches(word);
	}
	
	/**	
	 * @see com.ixrito.gpr.datastructures.word.IWord#isHomolog()
	 */
	@Override
	public boolean isHomolog () {
		return HOMOLOG_WORD_PATTERN.matches(word);
	}
	
	/**	
	 * @see com.ixrito.gpr.datastructures.word.IWord#isSized()
	 */
	@Override
	public boolean isSized () {
		return SIZED_WORD_PATTERN.matches(word);
	}
	
	/**	
	 * @see com.ixrito.gpr.datastructures.word.IWord#isWheight()
	 */
	@Override
	public boolean isWheight () {
		return WEIGHT_WORD_PATTERN.matches(word);
	}
}
