/*
 * Checks that RomanNumeral reads numerals in upper or lower case and throws NumberFormatException
 * for text that is not a well-formed numeral.
 */
package com.ixrito.gpr.datastructures.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class RomanNumeralTest {

	@Test
	public void numeralsOfEitherCaseAreReadAndOtherTextRefused() {
		assertEquals(4, new RomanNumeral("iv").toInt());
		assertEquals(12, new RomanNumeral("XII").toInt());
		// M 1000 + CM 900 + XC 90 + IV 4 = 1994.
		assertEquals(1994, new RomanNumeral("mcmxciv").toInt());
		// These are refused: empty text, four I's in a row, invalid subtractive pairs, digits and
		// trailing non-numeral letters.
		for (String text : new String[] {"", "iiii", "ic", "vx", "12", "ivy"}) {
			try {
				new RomanNumeral(text);
				fail(text);
			} catch (NumberFormatException e) {
				// refused
			}
		}
	}
}
