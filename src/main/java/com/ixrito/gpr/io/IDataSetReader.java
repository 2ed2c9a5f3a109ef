package com.ixrito.gpr.io;

import com.ixrito.gpr.datastructures.datasets.DataSet;

import java.io.IOException;
import java.util.List;

/**
 * The delimiter is treated as a regular expression, so characters such as "|" or "." need
 * escaping.
 */
public interface IDataSetReader {
	
	/**
	 * Reads gene/protein expression levels and groups them according to theirs EC numbers
	 *  
	 * @param regex the delimiter used to split each line
	 * @return A List of DataSets, each of which contains the gene expression levels of those Genes annotated with the specified EC code.
	 * @throws IOException
	 */
	public List<DataSet> read(String regex) throws IOException;
	
}
