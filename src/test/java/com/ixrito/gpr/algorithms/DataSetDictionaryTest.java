/*
 * Checks the name dictionaries behind rule building. A NameDictionary merges names that differ
 * only in case and maps each alternative back to its main name. A DataSetDictionary gives one such
 * dictionary per EC number, built from the data sets. Each test first initializes Options from a
 * configuration in its own temporary folder.
 */
package com.ixrito.gpr.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixrito.gpr.TestFiles;
import com.ixrito.gpr.datastructures.NameDictionary;
import com.ixrito.gpr.datastructures.datasets.DataSet;
import com.ixrito.gpr.options.Options;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataSetDictionaryTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void namesIgnoreCaseAndMapTheirAlternatives() throws Exception {
		Options.initialize(TestFiles.config(folder.getRoot()));
		NameDictionary dictionary = new NameDictionary("1.1.1.1");
		dictionary.addEntry("Alcohol dehydrogenase", "ADH");
		dictionary.addEntry("alcohol DEHYDROGENASE");
		dictionary.addEntry("ALCOHOL dehydrogenase", "adh1");
		dictionary.addEntry("Alcohol dehydrogenase", "adhP");
		dictionary.addEntry("aldehyde reductase");
		// The three case variants of the first name collapse into the spelling added first, so
		// names() holds two entries in the order they were added.
		assertEquals(Arrays.asList("Alcohol dehydrogenase", "aldehyde reductase"), dictionary.names());
		assertEquals("Alcohol dehydrogenase", dictionary.testName("adhP"));
		assertEquals("Alcohol dehydrogenase", dictionary.testName("adh1"));
		// An alternative asked for in a case other than the one added is not mapped and comes back
		// as given.
		assertEquals("adhp", dictionary.testName("adhp"));
	}

	@Test
	public void eachDataSetGivesItsNamesWithTheLociAsAlternatives() throws Exception {
		Options.initialize(TestFiles.config(folder.getRoot()));
		DataSet dataSet = new DataSet("1.1.1.1");
		dataSet.add("b0356", "alcohol dehydrogenase class III");
		DataSetDictionary builder = new DataSetDictionary(Arrays.asList(dataSet));
		NameDictionary dictionary = builder.fetchECNumber("1.1.1.1");
		assertEquals("alcohol dehydrogenase class III", dictionary.testName("b0356"));
		// An EC number with no data set yields an empty dictionary rather than an error.
		assertEquals(0, builder.fetchECNumber("2.7.1.1").names().size());
		try {
			// Two data sets for the same EC number make the constructor throw with this message.
			new DataSetDictionary(Arrays.asList(dataSet, new DataSet("1.1.1.1")));
			fail();
		} catch (Exception e) {
			assertEquals("Only one DataSet per EC Number", e.getMessage());
		}
	}
}
