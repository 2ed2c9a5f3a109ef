package com.ixrito.gpr.datastructures.expression;

import java.util.regex.Pattern;

/**
 * A Roman numeral, written in either case, and its value.
 */
public class RomanNumeral {

	/**
	 * Well-formed numerals from I to MMMCMXCIX; the empty string is refused apart.
	 */
	protected static final Pattern ROMAN_PATTERN = Pattern.compile("^M{0,3}(CM|CD|D?C{0,3})(XC|XL|L?X{0,3})(IX|IV|V?I{0,3})$");

	protected static final String LETTERS = "IVXLCDM";

	protected static final int[] VALUES = {1, 5, 10, 50, 100, 500, 1000};

	protected int value;

	/**
	 * @param roman the numeral, e.g. "iv" or "XII"
	 * @throws NumberFormatException if the text is not a Roman numeral
	 */
	public RomanNumeral (final String roman) {
		final String upper = roman.toUpperCase();
		if (upper.isEmpty() || !ROMAN_PATTERN.matcher(upper).matches()) {
			throw new NumberFormatException("Not a Roman numeral: " + roman);
		}
		// A letter worth less than the one after it is subtracted, as in IV or XC.
		for (int i = 0; i < upper.length(); i++) {
			final int current = VALUES[LETTERS.indexOf(upper.charAt(i))];
			if (i + 1 < upper.length() && current < VALUES[LETTERS.indexOf(upper.charAt(i + 1))]) {
				value -= current;
			} else {
				value += current;
			}
		}
	}

	/**
	 * @return the value of the numeral
	 */
	public int toInt () {
		return value;
	}
}
