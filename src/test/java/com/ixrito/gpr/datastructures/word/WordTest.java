/*
 * Checks how IWord classifies a word. Through words(), Word and FastWord are tested side by side,
 * so the two implementations must agree. The last test turns to AdvancedWord and FastAdvancedWord,
 * which correct spelling against the dictionary named in the Options configuration.
 */
package com.ixrito.gpr.datastructures.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrito.gpr.TestFiles;
import com.ixrito.gpr.options.Options;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WordTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The same rules, through both implementations.
	 */
	protected IWord[] words(String text) {
		return new IWord[] {new Word(text), new FastWord(text)};
	}

	@Test
	public void keywordsAreNumbersLettersGreekRomanSizesAndWeights() {
		// Keywords here cover digits, a single letter, Greek letter names in any case, a Roman
		// numeral, a weight unit and a size word.
		for (String keyword : new String[] {"12", "b", "Gamma", "Kappa", "upsilon", "iv", "KDA", "large"})
			for (IWord w : words(keyword))
				assertTrue(keyword, w.isKeyword());
		for (IWord w : words("dehydrogenase"))
			assertFalse(w.isKeyword());
	}

	@Test
	public void romanAndGreekWordsAreRecognisedInAnyCase() {
		for (IWord w : words("XII")) {
			assertTrue(w.isRoman());
			assertEquals(12, w.intValue());
			assertEquals(12.0, w.doubleValue(), 0);
		}
		for (IWord w : words("Beta"))
			assertTrue(w.isGreek() && !w.isRoman());
		// "ivy" starts like a numeral but is not one as a whole.
		for (IWord w : words("ivy"))
			assertFalse(w.isRoman());
		// compareTo goes by value, so the digit 7 ties with the numeral VII.
		for (IWord w : words("7"))
			assertEquals(0, w.compareTo(new Word("VII")));
	}

	@Test
	public void complexWordsAreKeywordsJoinedBySlashOrPlus() {
		for (IWord w : words("alpha/beta")) {
			assertTrue(w.isComplex());
			assertTrue(w.contains(new Word("beta")));
			assertFalse(w.contains(new Word("gamma")));
		}
		for (IWord w : words("NAD+/NADP")) {
			// "NAD+/NADP" holds a slash and a plus but is not complex, so it cannot be searched
			// for its part "nad".
			assertFalse(w.isComplex());
			assertFalse(w.contains(new Word("nad")));
		}
	}

	@Test
	public void locationsAndMarkersAreUselessAndComponentsMatchEachOther() {
		for (String useless : new String[] {"Mitochondrial", "putative", "isozyme", "homolog"})
			for (IWord w : words(useless))
				assertTrue(useless, w.isUseless());
		for (IWord w : words("chain")) {
			assertTrue(w.isComponent());
			// Different component words compare as equal, so "chain" and "subunit" tie.
			assertEquals(0, w.compareTo(new Word("subunit")));
			assertFalse(w.isUseless());
		}
	}

	@Test
	public void advancedWordsAreCorrectedAgainstTheDictionary() throws Exception {
		// The dictionary holds just these two words and is named through the configuration's
		// dictionaryPath line.
		TestFiles.write(folder.newFile("dictionary"), "dehydrogenase\nalphas\n");
		Options.initialize(TestFiles.config(folder.getRoot(), "dictionaryPath=" + folder.getRoot() + "/dictionary"));
		IWord[] advanced = {new AdvancedWord("dehydrogenose"), new FastAdvancedWord("dehydrogenose")};
		// "dehydrogenose" is one edit from "dehydrogenase", so both implementations correct it.
		for (IWord w : advanced)
			assertEquals("dehydrogenase", w.getRawWord());
		// keywords are not corrected, words two edits away neither
		for (String kept : new String[] {"alpha", "dehydrogenize"}) {
			assertEquals(kept, new AdvancedWord(kept).getRawWord());
			assertEquals(kept, new FastAdvancedWord(kept).getRawWord());
		}
		// A word with the "-like" suffix is expected to count as useless.
		for (IWord w : new IWord[] {new AdvancedWord("ferredoxin-like"), new FastAdvancedWord("ferredoxin-like")})
			assertTrue(w.isUseless());
	}
}
