/*
 * Classifies one word string by combining the pattern checks that subclasses define (digit, char,
 * sized, weight and others) with shared lookups: Greek letter names, Roman numeral parsing and
 * cellular locations. isKeyword and isUseless OR these checks together to decide whether a word
 * marks a distinction or can be dropped. Numeric conversion, toString and compareTo all depend on
 * isRoman, so Roman words act as numbers throughout.
 */
package com.ixrito.gpr.datastructures.word;

import com.ixrito.gpr.datastructures.CellularLocations;
import com.ixrito.gpr.datastructures.expression.GreekAlphabet;
import com.ixrito.gpr.datastructures.expression.RomanNumeral;

import java.io.Serializable;

/**
 * Word representation
 */
public abstract class AbstractWord implements IWord, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * word
	 */
	public String word;
	
	/**
	 * @param word to be Word
	 */
	public AbstractWord (String word) {
		this.word = word;
	}
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isGreek()
	 */
	@Override
	public boolean isGreek () {
		return GreekAlphabet.isGreek(word);
	}

	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isRoman()
	 */
	@Override
	public boolean isRoman () {
		// Builds a RomanNumeral only to test parsing; a NumberFormatException means the word is
		// not Roman.
		try {
			new RomanNumeral(word);
			return true;
		} catch (final NumberFormatException e) {
			return false;
		}
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isKeyword()
	 */
	@Override
	public boolean isKeyword () {
		return isDigit() || isGreek() || isRoman() || isChar() || isWheight() || isSized();
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isUseless()
	 */
	@Override
	public boolean isUseless () {
		return isLocation() || isPutative() || isIsozyme() || isEmpty() || isHomolog();
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isNumber()
	 */
	@Override
	public boolean isNumber () {
		return isDigit() || isRoman();
	}

	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#doubleValue()
	 */
	@Override
	public double doubleValue () {
		// Roman words are converted through RomanNumeral first, because Double.valueOf would throw
		// NumberFormatException on them.
		if (isRoman()) {
			return new RomanNumeral(word).toInt();
		}
					
		return Double.valueOf(word);
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#intValue()
	 */
	@Override
	public int intValue () {
		if (isRoman()) {
			return new RomanNumeral(word).toInt();
		}
				
		return Integer.valueOf(word);
	}

	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#isLocation()
	 */
	@Override
	public boolean isLocation () {
		return CellularLocations.contains(word);
	}

	/**	
	 * @see com.ixrito.gpr.datastructures.word.IWord#size()
	 */
	@Override
	public int size () {
		return word.length();
	}
	
	/**	
	 * @see com.ixrito.gpr.datastructures.word.IWord#isEmpty()
	 */
	@Override
	public boolean isEmpty () {
		return word.isEmpty();
	}
	
	/**
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo (final IWord anotherWord) {
		// all components will match
		if (isComponent() && anotherWord.isComponent()) {
			// Any two component words compare equal whatever their text, so "chain" and "subunit"
			// give 0.
			return 0;
		}
		
		// Numbers compare by value, so "10" sorts after "9", and a digit word can equal a Roman
		// word with the same value.
		if (isNumber() && anotherWord.isNumber()) {
			return Double.compare(this.doubleValue(), anotherWord.doubleValue());
		} 
		
		return word.compareToIgnoreCase(anotherWord.getRawWord());
	}
	
	/**
	 * @see com.ixrito.gpr.datastructures.word.IWord#getRawWord()
	 */
	@Override
	public String getRawWord () {
		return word;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Numeric words print through doubleValue, so "2" becomes "2.0"; WordMatrix builds its
		// column dictionaries from this form.
		if (isNumber()) {
			return Double.toString(doubleValue());
		} else {
			return word;
		}
	}
}
