/*
 * Captures standard output while KEGGClient.main runs with no arguments, then checks that the
 * dictionary it prints starts with the first EC number and name and lists a gene name on its own
 * tab-indented line.
 */
package com.ixrito.gpr.clients;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class KEGGClientTest {

	@Test
	public void mainPrintsTheDictionaryOfTheShippedOrthologyFile() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		try {
			KEGGClient.main(new String[0]);
		} finally {
			// Restoring System.out in finally keeps later output on the console even if main
			// throws.
			System.setOut(console);
		}
		String printed = out.toString();
		assertTrue(printed, printed.startsWith("EC:3.4.21.102\nName:carboxyl-terminal processing protease"));
		assertTrue(printed, printed.contains("\tprc\n"));
	}
}
