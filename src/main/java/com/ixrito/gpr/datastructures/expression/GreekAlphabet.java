package com.ixrito.gpr.datastructures.expression;

import java.util.ArrayList;
import java.util.List;

/**
 * In Greek alphabet aid with utilities to identify and manipulate it.
 */
public class GreekAlphabet {

	protected static List<String> alphabet;
	
	static {
		// Filled once when the class loads; this class never changes the list afterwards.
		alphabet = new ArrayList<String>();
		
		alphabet.add("alpha");
		alphabet.add("beta");
		alphabet.add("gamma");
		alphabet.add("delta");
		alphabet.add("epsilon");
		alphabet.add("zeta");
		alphabet.add("eta");
		alphabet.add("theta");
		alphabet.add("iota");
		alphabet.add("kappa");
		alphabet.add("lambda");
		alphabet.add("mu");
		alphabet.add("nu");
		alphabet.add("xi");
		alphabet.add("omicron");
		alphabet.add("pi");
		alphabet.add("rho");
		alphabet.add("sigma");
		alphabet.add("tau");
		alphabet.add("upsilon");
		alphabet.add("phi");
		alphabet.add("chi");
		alphabet.add("psi");
		alphabet.add("omega");
	}
	
	/**
	 * @param word IWord to recognize
	 * @return true if word is in the Greek alphabet
	 */
	public static boolean isGreek (final String word) {
		// Case-insensitive linear scan over the 24 names; a null word throws NullPointerException.
		for (final String greek: alphabet) {
			if (word.compareToIgnoreCase(greek) == 0) {
				return true;
			}
		}
		
		return false;
	}
}
