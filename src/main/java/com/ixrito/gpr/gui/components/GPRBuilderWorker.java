/*
 * Builds a rule string for each data set on a background thread and collects the results in a map
 * keyed by EC number. After each data set it reports progress as a percentage of the list size
 * taken at construction.
 */
package com.ixrito.gpr.gui.components;

import com.ixrito.gpr.algorithms.GPRBuilder;
import com.ixrito.gpr.algorithms.IDictionaryBuilder;
import com.ixrito.gpr.datastructures.datasets.DataSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingWorker;

public class GPRBuilderWorker extends SwingWorker<Map<String,String>, Void>{

	protected List<DataSet> dataSets;
	protected final IDictionaryBuilder dictionaryBuilder;
	protected int total;
	protected int count;
	
	public GPRBuilderWorker(IDictionaryBuilder dictionaryBuilder,List<DataSet> dataSets) {
		this.dictionaryBuilder = dictionaryBuilder;
		// An empty list makes total zero, but the loop then never runs, so the progress division
		// is never reached.
		this.total = dataSets.size();
		this.count = 0;
		this.dataSets = dataSets;
	}

	/* (non-Javadoc)
	 * @see javax.swing.SwingWorker#doInBackground()
	 */
	@Override
	protected Map<String, String> doInBackground() throws Exception {
		Map<String,String> result = new HashMap<String, String>();
		for(DataSet ds : dataSets){
			String ec = ds.getECNumber();
			String rule = GPRBuilder.buildGPR(ds, dictionaryBuilder);
			// Data sets that share an EC number overwrite each other, so the rule from the last
			// one is kept.
			result.put(ec, rule);
			count++;
			// progress is a percentage (0-100)
			setProgress(count * 100 / total);
		}
		return result;
	}

}
