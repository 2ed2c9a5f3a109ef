package com.ixrito.gpr.datastructures;

import static org.junit.Assert.assertEquals;

import com.ixrito.gpr.TestFiles;
import com.ixrito.gpr.datastructures.word.Word;
import com.ixrito.gpr.options.Options;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WordMatrixTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void longWordsAreCorrectedAgainstTheirColumnOnly() throws Exception {
		Options.initialize(TestFiles.config(folder.getRoot()));
		WordMatrix matrix = new WordMatrix();
		matrix.set(0, 0, new Word("flavodoxin"));
		matrix.set(1, 0, new Word("flavodoxon"));
		matrix.set(2, 1, new Word("flavodoxan"));
		matrix.set(3, 0, new Word("ferrox"));
		matrix.set(4, 0, new Word("ferro"));
		assertEquals(5, matrix.getRows());
		assertEquals(2, matrix.getCols());
		// the first spelling of a column is the one the next are corrected to
		assertEquals("flavodoxin", matrix.getWord(1, 0).toString());
		assertEquals("flavodoxan", matrix.getWord(2, 1).toString());
		// words of five letters or fewer are kept as they are
		assertEquals("ferro", matrix.getWord(4, 0).toString());
	}
}
