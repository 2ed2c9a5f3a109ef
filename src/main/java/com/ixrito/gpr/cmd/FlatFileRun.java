/*
 * Command-line driver that reads EC/gene records from a delimited file and chooses a name
 * dictionary source by keyword. It writes one line per data set, holding the EC number, a tab and
 * the rule GPRBuilder builds for it. Options.initialize runs before the input is read or any
 * source is created.
 */
package com.ixrito.gpr.cmd;

import com.ixrito.gpr.algorithms.DataSetDictionary;
import com.ixrito.gpr.algorithms.GPRBuilder;
import com.ixrito.gpr.algorithms.IDictionaryBuilder;
import com.ixrito.gpr.clients.KEGGClient;
import com.ixrito.gpr.clients.UniProtClient;
import com.ixrito.gpr.datastructures.datasets.DataSet;
import com.ixrito.gpr.io.FlatFileReader;
import com.ixrito.gpr.io.ProgressBarConsole;
import com.ixrito.gpr.options.Options;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.List;

/**
 * 
 * {@link FlatFileRun} manages the reading and parsing of a list of EC numbers associated to gene definitions.
 */
public class FlatFileRun {

	/**
	 * All the work happens in the constructor, and any failure propagates to the caller.
	 */
	public FlatFileRun(String input, String output, String sep, String dictionary, String config) throws Exception {		
			// Loads configuration.
			Options.initialize(config);
			
			// Reads input file.
			FlatFileReader reader = new FlatFileReader(input);
			List<DataSet> dataSets = reader.read(sep);
			IDictionaryBuilder dictionaryBuilder = null;
			// Keywords match exactly and case-sensitively; "local" builds the dictionary from the
			// input data sets themselves. An unknown keyword throws before the output file is
			// opened.
			if (dictionary.compareTo("kegg") == 0)
				dictionaryBuilder = new KEGGClient();
			else if (dictionary.compareTo("uniprot") == 0)
				dictionaryBuilder = new UniProtClient();
			else if(dictionary.compareTo("local") == 0)
				dictionaryBuilder = new DataSetDictionary(dataSets);
			else
				throw new Exception("Unsupported tree builder: " + dictionary);
			
			ProgressBarConsole progress = new ProgressBarConsole(dataSets.size());
			// FileWriter replaces any existing output file.
			FileWriter out = new FileWriter(output);
			BufferedWriter writer = new BufferedWriter(out);
			// The rules written before a failure are kept.
			try {
				for(DataSet dataSet : dataSets){
					String data = dataSet.getECNumber() + "\t" + GPRBuilder.buildGPR(dataSet, dictionaryBuilder) + "\n";
					writer.write(data);
					progress.updateProgress();
				}
			} finally {
				writer.close();
				out.close();
			}
			// Reached only when every data set was written.
			progress.done();
				
	}
	
	public static void main(String[] args) throws Exception {
		String input = null;
		String output = null;
		String sep = "\t";
		String dictionary = null;
		
		// Exactly four arguments set the separator. Three arguments, or more than four, keep the
		// tab default, and fewer than three print the usage text and exit with -1.
		if (args.length == 4)
			sep = args[3];
		else if(args.length < 3){
			System.out.println("Usage: gpr.sh <input> <output> <builder> [separtor]" );
			System.out.println("\t<input>\t\tfile containing definitions and ecs for genes (e.g. 1.1.1.1\\tb0356\\talcohol dehydrogenase class III)");
			System.out.println("\t<output>\tdestination file");
			System.out.println("\t<builder>\tinformation source: \"kegg\", \"uniprot\" or \"local\"");
			System.out.println("\t[separtor]\tnot required - default is \\t (TAB)");
			System.exit(-1);
		}
		input = args[0];
		output = args[1];
		dictionary = args[2];
		// The configuration path is resolved against the working directory.
		new FlatFileRun(input, output, sep, dictionary, "config/options.conf");
	}	
}
