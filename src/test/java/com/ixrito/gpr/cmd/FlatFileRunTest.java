/*
 * Runs FlatFileRun end to end on a tab-separated file of EC number, locus and name, then reads
 * back the rules file, one tab-separated line per EC number. setUp writes the default
 * configuration and input. Tests that need other options or genes rewrite them before calling run.
 * The kegg and uniprot tests point the system properties kegg.ko and uniprot.dat at small files
 * they write. The builder cache lies in the temporary folder, so a second run within one test
 * finds what the first left there.
 */
package com.ixrito.gpr.cmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixrito.gpr.TestFiles;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FlatFileRunTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected String config;

	protected File input;

	@Before
	public void setUp() throws Exception {
		config = TestFiles.config(folder.getRoot());
		input = TestFiles.write(folder.newFile("genes.txt"),
				"1.2.4.1\tb0114\tpyruvate dehydrogenase E1 component subunit alpha\n"
				+ "1.2.4.1\tb0115\tpyruvate dehydrogenase E1 component subunit beta\n"
				+ "1.1.1.1\tb0356\talcohol dehydrogenase class III\n"
				+ "1.1.1.1\tb1478\talcohol dehydrogenase, propanol-preferring\n");
	}

	/**
	 * Runs the builder and reads the output's rules by EC number.
	 */
	protected Map<String, String> run(String builder) throws Exception {
		File output = new File(folder.getRoot(), "rules.txt");
		// The constructor performs the whole run: input path, output path, separator, builder name
		// and configuration path, in that order.
		new FlatFileRun(input.getPath(), output.getPath(), "\t", builder, config);
		Map<String, String> rules = new HashMap<String, String>();
		for (String line : Files.readAllLines(output.toPath())) {
			String[] split = line.split("\t");
			// A repeated EC number in the output fails the run, so each EC number must give
			// exactly one rule.
			assertFalse("one line per EC number", rules.containsKey(split[0]));
			rules.put(split[0], split[1]);
		}
		return rules;
	}

	protected void assertSubunits(String rule) {
		// The two subunits must be joined by AND; their order is not fixed, so both orders pass.
		assertTrue(rule, rule.contains("b0114 AND b0115") || rule.contains("b0115 AND b0114"));
	}

	@Test
	public void localBuildsAndForSubunitsAndOrForIsozymes() throws Exception {
		Map<String, String> rules = run("local");
		assertEquals(2, rules.size());
		assertSubunits(rules.get("1.2.4.1"));
		String isozymes = rules.get("1.1.1.1");
		// Two isozymes with unrelated names must be joined by OR alone, with no other gene in the
		// rule.
		assertTrue(isozymes, isozymes.equals("b0356 OR b1478") || isozymes.equals("b1478 OR b0356"));
	}

	@Test
	public void aNumberMatchesItsRomanForm() throws Exception {
		config = TestFiles.config(folder.getRoot(), "fastImplementation=true", "enableAutoCorrection=true");
		input = TestFiles.write(input, "1.6.5.3\tk1\tNADH dehydrogenase subunit 1\n"
				+ "1.6.5.3\tk2\tNADH dehydrogenase subunit 2\n1.6.5.3\tk3\tNADH dehydrogenase subunit II\n");
		String rule = run("local").get("1.6.5.3");
		// With auto-correction on, "2" and "II" count as the same value, so k2 and k3 must share
		// an OR, while k1, subunit 1, stays outside it.
		assertTrue(rule, rule.contains("(k2 OR k3)") || rule.contains("(k3 OR k2)"));
	}

	@Test
	public void theNativeImplementationCleansNamesAsTheMatrixRows() throws Exception {
		config = TestFiles.config(folder.getRoot(), "fastImplementation=false", "enableAutoCorrection=true");
		input = TestFiles.write(input, "1.1.1.1\tk1\t(Putative) alcohol dehydrogenase\n"
				+ "1.1.1.1\tk2\talcohol dehydrogenase\n"
				+ "1.18.1.2\tk3\tferredoxin (NADP reductase) subunit alpha\n"
				+ "1.18.1.2\tk4\tferredoxin (NADP reductase) subunit beta\n");
		Map<String, String> rules = run("local");
		String rule = rules.get("1.1.1.1");
		// The bracketed "(Putative)" must not separate k1 from k2; the rule is expected to be
		// exactly what two identical names would give.
		assertTrue(rule, rule.equals("(k1 OR k2)") || rule.equals("(k2 OR k1)"));
		rule = rules.get("1.18.1.2");
		assertTrue(rule, rule.contains("k3 AND k4") || rule.contains("k4 AND k3"));
	}

	@Test
	public void keggPlacesTheNamesInTheOrthologyTree() throws Exception {
		// The second entry's DEFINITION continues on an indented line, so its EC tag is found only
		// if that line is joined to the field above.
		System.setProperty("kegg.ko", TestFiles.write(folder.newFile("ko.txt"),
				"ENTRY       K00161                      KO\n"
				+ "NAME        PDHA, pdhA\n"
				+ "DEFINITION  pyruvate dehydrogenase E1 component subunit alpha [EC:1.2.4.1]\n"
				+ "///\n"
				+ "ENTRY       K00162                      KO\n"
				+ "NAME        PDHB, pdhB\n"
				+ "DEFINITION  pyruvate dehydrogenase E1 component subunit\n"
				+ "            beta [EC:1.2.4.1]\n"
				+ "///\n").getPath());
		assertSubunits(run("kegg").get("1.2.4.1"));
	}

	@Test
	public void uniprotPlacesTheNamesInTheReviewedEntriesTree() throws Exception {
		System.setProperty("uniprot.dat", TestFiles.write(folder.newFile("uniprot.dat"),
				"ID   ODPA_TEST               Reviewed;         368 AA.\n"
				+ "DE   RecName: Full=Pyruvate dehydrogenase E1 component subunit alpha;\n"
				+ "DE            EC=1.2.4.1 {ECO:0000250};\n"
				+ "//\n"
				+ "ID   ODPB_TEST               Reviewed;         325 AA.\n"
				+ "DE   RecName: Full=Pyruvate dehydrogenase E1 component subunit beta; EC=1.2.4.1;\n"
				+ "//\n").getPath());
		assertSubunits(run("uniprot").get("1.2.4.1"));
	}

	@Test
	public void anUnknownBuilderStopsBeforeTheOutputIsOpened() throws Exception {
		try {
			// Builder names are case-sensitive: "KEGG" is refused while "kegg" works.
			run("KEGG");
			fail();
		} catch (Exception e) {
			assertEquals("Unsupported tree builder: KEGG", e.getMessage());
		}
		// The refusal must come before rules.txt is created.
		assertFalse(new File(folder.getRoot(), "rules.txt").exists());
	}

	@Test
	public void aSecondRunReadsTheCachedBuilder() throws Exception {
		// This first run fills the cache in the temporary folder that the kegg run below reads.
		run("local");
		// No orthology entry names these genes, so only the cached matrix can place them.
		System.setProperty("kegg.ko", folder.newFile("empty.txt").getPath());
		assertSubunits(run("kegg").get("1.2.4.1"));
	}
}
