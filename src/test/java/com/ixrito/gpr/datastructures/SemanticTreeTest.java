/*
 * Builds semantic trees and checks the Boolean rule text that rules() prints. The tree helper puts
 * each name in its own WordMatrix row, one word per column, generates the tree, then places each
 * key with fillTree by the words of its placed name. The second test builds a tree by hand with
 * addNode to test a complex node. Each test initializes Options first.
 */
package com.ixrito.gpr.datastructures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrito.gpr.TestFiles;
import com.ixrito.gpr.datastructures.word.IWord;
import com.ixrito.gpr.datastructures.word.Word;
import com.ixrito.gpr.options.Options;

import java.util.Arrays;

import org.apache.log4j.Logger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SemanticTreeTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected IWord[] words(String line) {
		String[] split = line.split(" ");
		IWord[] words = new IWord[split.length];
		for (int i = 0; i < split.length; i++)
			words[i] = new Word(split[i]);
		return words;
	}

	/**
	 * Builds the tree of the names, one a row, and places each key's name in it.
	 */
	protected SemanticTree tree(String[] names, String[] keys, String[] placed) {
		WordMatrix matrix = new WordMatrix();
		for (int i = 0; i < names.length; i++) {
			IWord[] row = words(names[i]);
			for (int j = 0; j < row.length; j++)
				matrix.set(i, j, row[j]);
		}
		SemanticTree tree = matrix.generateTree();
		for (int i = 0; i < keys.length; i++)
			tree.fillTree(keys[i], words(placed[i]), Logger.getRootLogger());
		return tree;
	}

	@Test
	public void componentsJoinWithAndOtherWordsWithOr() throws Exception {
		Options.initialize(TestFiles.config(folder.getRoot()));
		String[] subunits = {"reductase subunit alpha", "reductase subunit beta"};
		String rule = tree(subunits, new String[] {"k1", "k2"}, subunits).rules();
		// Names that differ only in their last, component word must give an AND, wrapped in
		// parentheses.
		assertTrue(rule, rule.equals("(k1 AND k2)") || rule.equals("(k2 AND k1)"));
		String[] isozymes = {"alcohol dehydrogenase", "alcohol oxidase"};
		rule = tree(isozymes, new String[] {"k1", "k2"}, isozymes).rules();
		// Names that differ in a word that is not a component must give a bare OR.
		assertTrue(rule, rule.equals("k1 OR k2") || rule.equals("k2 OR k1"));
		// two keys on one node, and a name found nowhere goes to the root
		rule = tree(new String[] {"kinase"}, new String[] {"k1", "k2", "k3"},
				new String[] {"kinase", "kinase", "phosphatase"}).rules();
		assertTrue(rule, rule.equals("(k1 OR k2) OR k3") || rule.equals("k3 OR (k1 OR k2)"));
	}

	@Test
	public void aComplexNodeNamesItsUnplacedPartsUnknown() throws Exception {
		Options.initialize(TestFiles.config(folder.getRoot()));
		SemanticTree tree = new SemanticTree();
		// "i/ii" is a complex word, and the nodes "i" and "ii" below it are its parts.
		SemanticTree complex = new SemanticTree(new Word("i/ii"));
		complex.addNode(new SemanticTree(new Word("i")));
		complex.addNode(new SemanticTree(new Word("ii")));
		tree.addNode(complex);
		// fillTree returns true because every word matched. Only k1 is placed, under "i", so the
		// part "ii" has no key and prints as unknown in the AND.
		assertTrue(tree.fillTree("k1", words("i/ii i"), Logger.getRootLogger()));
		String rule = tree.rules();
		assertTrue(rule, rule.equals("k1 AND unknown") || rule.equals("unknown AND k1"));
		// "iii" matches no child of the complex node, so the placement reports false.
		assertFalse(tree.fillTree("k2", words("i/ii iii"), Logger.getRootLogger()));
		// a key whose path breaks off goes to the deepest node matched
		assertEquals(Arrays.asList("k2"), complex.links);
	}
}
