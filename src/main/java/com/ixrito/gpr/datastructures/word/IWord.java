package com.ixrito.gpr.datastructures.word;

/**
 * IWord representation
 */
public interface IWord extends Comparable<IWord> {
	
	/**
	 * @return if word is a number
	 */
	public boolean isDigit ();
	
	/**
	 * @return if word is putative or similar
	 */
	public boolean isPutative ();
	
	/**
	 * @return true if a word is in the Greek alphabet
	 */
	public boolean isGreek ();
	
	/**
	 * A {@link IWord} is Roman if it match some roman representation
	 * @return true if a word is a roman number
	 */
	public boolean isRoman ();
	
	/**
	 * A IWord is complex if it is composed of keywords separated
	 * by "/" or "+".
	 * @return true id IWord is complex
	 */
	public boolean isComplex ();
	
	/**
	 * Check if a {@link IWord} contain anotherWord to see if both
	 * share same "keyword"
	 * @param anotherWord Word to compare
	 * @return true if contain <code>anotherWord</code>
	 */
	public boolean contains (IWord anotherWord);
	
	/**
	 * @return if {@link IWord} is a keyword
	 */
	public boolean isKeyword();
	
	/**
	 * @return if {@link IWord} is a char
	 */
	public boolean isChar ();
	
	/**
	 * @return true of {@link IWord} is a number in any value
	 */
	public boolean isNumber ();
	
	/**
	 * @return double value of word, Roman numerals are interpreted
	 */
	public double doubleValue ();
	
	/**
	 * @return integer value of word, Roman numerals are interpreted
	 */
	public int intValue ();
	
	/**
	 * @return true if key is in a list of cellular locations
	 */
	public boolean isLocation ();
	
	/**
	 * @return true if word is a Isozyme like word
	 */
	public boolean isIsozyme ();
	
	/**
	 * Words that aren't useful to be used for matching.
	 * @return true if is useless
	 */
	public boolean isUseless ();
	
	/**
	 * @return if word is a component and other to compare also
	 * will all match immediately
	 */
	public boolean isComponent ();
	
	/**
	 * @return if word is empty
	 */
	public boolean isEmpty ();
	
	/**
	 * @return if word is Homolog word
	 */
	public boolean isHomolog ();
	
	/**
	 * Return words describing size or weight of some protein
	 * @return if word is a sized word
	 */
	public boolean isSized();
	
	/**
	 * Return word describing weight (Da)
	 * @return if word is a hight
	 */
	public boolean isWheight();
	
	/**
	 * Return the size of word
	 * @return size
	 */
	public int size();
	
	/**
	 * Return raw word with out formating
	 */
	public String getRawWord();
}
