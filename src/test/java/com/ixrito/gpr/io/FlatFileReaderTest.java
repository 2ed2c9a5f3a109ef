/*
 * Reads a pipe-separated file with FlatFileReader and checks that its lines are grouped into one
 * DataSet per EC number. It also captures the console output of ProgressBarConsole to check how
 * the bar is drawn at each step.
 */
package com.ixrito.gpr.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixrito.gpr.TestFiles;
import com.ixrito.gpr.datastructures.datasets.DataSet;
import com.ixrito.gpr.options.Options;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FlatFileReaderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void linesAreGroupedByECNumberAndShortLinesAddNoEntry() throws Exception {
		Options.initialize(TestFiles.config(folder.getRoot()));
		FlatFileReader reader = new FlatFileReader(TestFiles.write(folder.newFile("genes.txt"),
				"1.1.1.1|b0356|alcohol dehydrogenase|extra\n2.7.1.1|b2388\n  1.1.1.1|b1478|adhP  \n"));
		Map<String, DataSet> byEC = new HashMap<String, DataSet>();
		// The separator is a regular expression, so the pipe must be escaped.
		for (DataSet dataSet : reader.read("\\|"))
			byEC.put(dataSet.getECNumber(), dataSet);
		assertEquals(2, byEC.size());
		assertEquals(2, byEC.get("1.1.1.1").keys().size());
		assertEquals("alcohol dehydrogenase", byEC.get("1.1.1.1").get("b0356"));
		assertEquals("adhP", byEC.get("1.1.1.1").get("b1478"));
		// A line without a name still creates its EC number's data set, but adds no entry.
		assertEquals(0, byEC.get("2.7.1.1").keys().size());
		assertNull(byEC.get("2.7.1.1").get("b2388"));
	}

	@Test
	public void theProgressBarFillsItsFrameExactly() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		try {
			ProgressBarConsole progress = new ProgressBarConsole(3);
			progress.updateProgress();
			progress.updateProgress();
			progress.updateProgress();
		} finally {
			System.setOut(console);
		}
		// Each redraw starts with a carriage return; bars[1] and bars[3] are the bar after one and
		// after three updates.
		String[] bars = out.toString().split("\r");
		// The frame is 60 cells wide: one of three done fills 60 / 3 = 20 cells and leaves 40
		// blank, and three of three fills all 60.
		assertEquals("Loading [" + "*".repeat(20) + " ".repeat(40) + "] 1/3", bars[1]);
		assertEquals("Loading [" + "*".repeat(60) + "] 3/3", bars[3]);
	}
}
