/*
 * Initializes Options from a file that sets some values, leaves others out and writes two that
 * cannot be read. It checks that each getter falls back to its default where needed, and that the
 * cache folder is created.
 */
package com.ixrito.gpr.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrito.gpr.TestFiles;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OptionsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void missingOrInvalidValuesFallBackToTheDefaults() throws Exception {
		File cache = new File(folder.getRoot(), "a/b");
		Options.initialize(TestFiles.write(folder.newFile("options.conf"),
				"serializationPath=" + cache + "\neditDistance=two\ndebug=yes\noptimizeMatrix=TRUE\n").getPath());
		// "two" is not a number, so the edit distance keeps its default of 1.
		assertEquals(1, Options.editDistance());
		assertFalse(Options.isDebug());
		// "yes" does not turn debug on, while "TRUE" in upper case turns optimizeMatrix on.
		assertTrue(Options.optimizeMatrix());
		assertFalse(Options.useAutoCorrection());
		assertFalse(Options.useFastImplementation());
		assertFalse(Options.compactECNumbers());
		assertEquals("config/logger.conf", Options.loggerConfiguration());
		// The builder path gains a trailing slash, and the nested folder a/b is created.
		assertEquals(cache + "/", Options.builderPath());
		assertTrue(cache.isDirectory());
		// the dictionary defaults to dictionaries/dictionary
		assertTrue(Options.getDictionary() != null);
	}
}
