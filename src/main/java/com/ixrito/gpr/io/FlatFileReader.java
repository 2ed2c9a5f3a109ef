/*
 * Groups the lines of a delimited text file into DataSets keyed by each line's first field. read
 * splits every trimmed, non-blank line with the given regex, creates or reuses the DataSet for
 * that key, and adds the second and third fields to it as a pair.
 */
package com.ixrito.gpr.io;

import com.ixrito.gpr.datastructures.datasets.DataSet;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a Flat File to load gene protein relationships.
 * 
 * Format:
 * 
 * [EC Number][Delimiter][Protein Name][Delimiter][Expression Profile]
 * ...
 * 
 *
 */
public class FlatFileReader implements IDataSetReader{
	
	protected File file;
	
	public FlatFileReader(String path){
		this.file = new File(path);
	}
	
	public FlatFileReader(File file){
		this.file = file;	
	}
	
	@Override
	public List<DataSet> read(String regex) throws IOException{
		Map<String, DataSet> dataSets = new HashMap<String, DataSet>();
		BufferedReader br = new BufferedReader(new FileReader(file));
		String line;
		while( (line = br.readLine())!=null ){
			line = line.trim();
			// A blank line, such as a trailing one, holds no gene.
			if (line.isEmpty())
				continue;
			String [] split = line.split(regex); 
			DataSet dataSet;
			if( !dataSets.containsKey(split[0]) ){
				dataSet = new DataSet(split[0]);
				dataSets.put(split[0], dataSet);
			}else{
				dataSet = dataSets.get(split[0]);
			}
			
			if( split.length >= 3 ){
				dataSet.add(split[1], split[2]);
			}			
		}
		br.close();
		return new ArrayList<DataSet>(dataSets.values());
	}
}
