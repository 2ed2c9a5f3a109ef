package com.ixrito.gpr.algorithms;

import static org.junit.Assert.assertEquals;

import com.ixrito.gpr.TestFiles;
import com.ixrito.gpr.datastructures.word.IWord;
import com.ixrito.gpr.datastructures.word.Word;
import com.ixrito.gpr.options.Options;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import utilities.datastructures.collection.CollectionUtils;

public class LineAnalyzerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected String analyse(String line) {
		List<IWord> words = new ArrayList<IWord>();
		for (String w : line.split(" "))
			words.add(new Word(w));
		List<IWord> analysed = LineAnalyzer.analyse(words);
		assertEquals("the caller's line is left as it was", line.split(" ").length, words.size());
		return CollectionUtils.join(analysed, " ");
	}

	@Test
	public void theStepsMoveComponentsMergeWeightsAndDropUselessWords() throws Exception {
		Options.initialize(TestFiles.config(folder.getRoot()));
		// size: a component after the size word moves in front of it
		assertEquals("subunit small ribonuclease", analyse("small subunit ribonuclease"));
		// weight: the number and its unit become one word, the component moves in front of it
		assertEquals("protein subunit 30.0kda", analyse("protein 30 kda subunit"));
		// a weight with no number before it is left
		assertEquals("kda protein", analyse("kda protein"));
		// component: a last component word swaps with the one before it
		assertEquals("reductase alpha chain b", analyse("reductase alpha b chain"));
		// useless: locations, putative, isozyme and homolog words go
		assertEquals("malate dehydrogenase", analyse("putative mitochondrial malate dehydrogenase isozyme homolog"));
	}
}
