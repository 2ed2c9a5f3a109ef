package com.ixrito.gpr.datastructures.word;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Word representation
 */
public class Word extends AbstractWord {

	private static final long serialVersionUID = 1L;

	/**
	 * {@link Pattern} to identify digits in a word when compared with regular
	 * expressions
	 */
	protected final static Pattern DIGIT_REGEXP = Pattern.compile("^\\d+(\\.\\d+)?$"); //$NON-NLS-1$

	/**
	 * {@link Pattern} used to separate complex words like "Mn2+/Ca2+", "Mn2+" or
	 * "Mg2+/Mn2+"
	 */
	protected final static Pattern COMPLEX_SPLIT_REGEXP = Pattern.compile("/|\\+"); //$NON-NLS-1$

	/**
	 * {@link Pattern} to identify a char in a word when compared with regular
	 * expressions
	 */
	protected final static Pattern CHAR_REGEXP = Pattern.compile("^\\w$"); //$NON-NLS-1$

	/**
	 * {@link Pattern} to identify if word is a Component possible
	 */
	@SuppressWarnings("nls")
	protected final static Pattern COMPONENT_WORDS_REGEXP = Pattern.compile("^(chain|subunit|component|polypeptide)$");

	/**
	 * {@link Pattern} to recognize putative and simillar words
	 */
	@SuppressWarnings("nls")
	protected final static Pattern PUTATIVE_WORD_REGEXP = Pattern.compile("putative|probable|possible", Pattern.CASE_INSENSITIVE);

	/**
	 * {@link Pattern} to recognize isozyme and simillar words
	 */
	@SuppressWarnings("nls")
	protected final static Pattern ISOZYME_WORD_REGEXP = Pattern.compile("isozyme|isoenzyme|isoform", Pattern.CASE_INSENSITIVE);

	/**
	 * {@link Pattern} to recognize homolog and simillar words
	 */
	@SuppressWarnings("nls")
	protected final static Pattern HOMOLOG_WORD_REGEXP = Pattern.compile("homolog", Pattern.CASE_INSENSITIVE);

	/**
	 * {@link Pattern} to recognize sized words
	 */
	@SuppressWarnings("nls")
	protected final static Pattern SIZED_WORD = Pattern.compile("^(large|small|heavy|light)$",Pattern.CASE_INSENSITIVE);
	
	/**
	 * {@link Pattern} to recognize MW units
	 */
	@SuppressWarnings("nls")
	protected final static Pattern WEIGHT_WORD = Pattern.compile("^kDa?$",Pattern.CASE_INSENSITIVE);

	/**
	 * Default Ctr
	 * @param word word to be Word
	 */
	public Word (String word) {
		// Every Word is lowercased and loses its commas, e.g. "1,000" becomes "1000", so all
		// pattern checks see that form. A null argument throws NullPointerException.
		super(word.toLowerCase().replaceAll(",", ""));
	}

	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isDigit()
	 */
	@Override
	public boolean isDigit () {
		final Matcher m = DIGIT_REGEXP.matcher(word);

		return m.matches();
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isPutative()
	 */
	@Override
	public boolean isPutative () {
		// matches() tests the whole text, so "probable" is putative while "probable protein" is
		// not.
		final Matcher m = PUTATIVE_WORD_REGEXP.matcher(word);

		return m.matches();
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isComplex()
	 */
	@Override
	public boolean isComplex () {
		// String.split drops trailing empty parts but keeps inner ones: "mn2+/ca2+" gives "mn2",
		// "" and "ca2".
		String[] split = word.split(COMPLEX_SPLIT_REGEXP.pattern());
		
		// word is "complex" only if have 2 or more items
		if (split.length > 1) {
			List <Boolean> complex = new ArrayList<Boolean>();
			
			for (int i = 0; i < split.length; i++) {
				Word hit = new Word(split[i]);
				
				complex.add(hit.isKeyword());
			}
			
			// True only when every part passed the keyword test.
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
			String [] split = word.split(COMPLEX_SPLIT_REGEXP.pattern());
			
			for (int i = 0; i < split.length; i++) {
				Word hit = new Word(split[i]);
				
				// The comparison runs from anotherWord's side, so its compareTo rules decide the
				// match.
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
		final Matcher m = CHAR_REGEXP.matcher(word);

		return m.matches();
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isIsozyme()
	 */
	@Override
	public boolean isIsozyme () {
		final Matcher m = ISOZYME_WORD_REGEXP.matcher(word);

		return m.matches();
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isComponent()
	 */
	@Override
	public boolean isComponent () {
		final Matcher m = COMPONENT_WORDS_REGEXP.matcher(word);

		return m.matches();
	}
	
	/**	
	 * @see com.ixrito.gpr.datastructures.word.IWord#isEmpty()
	 */
	@Override
	public boolean isEmpty () {
		return word.isEmpty();
	}
	
	/**	
	 * @see com.ixrito.gpr.datastructures.word.IWord#isHomolog()
	 */
	@Override
	public boolean isHomolog () {
		final Matcher m = HOMOLOG_WORD_REGEXP.matcher(word);

		return m.matches();
	}
	
	/**	
	 * @see com.ixrito.gpr.datastructures.word.IWord#isSized()
	 */
	@Override
	public boolean isSized () {
		final Matcher m = SIZED_WORD.matcher(word);

		return m.matches();
	}
	
	/**	
	 * @see com.ixrito.gpr.datastructures.word.IWord#isWheight()
	 */
	@Override
	public boolean isWheight () {
		final Matcher m = WEIGHT_WORD.matcher(word);

		return m.matches();
	}
	
	/**	
	 * @see com.ixrito.gpr.datastructures.word.IWord#size()
	 */
	@Override
	public int size () {
		return word.length();
	}
}
