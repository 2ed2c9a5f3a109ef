/*
 * Runs GPRBuilderWorker on two data sets, each holding one locus under the same name. It then
 * checks the map of rules by EC number that the worker returns and the progress it ends on.
 */
package com.ixrito.gpr.gui.components;

import static org.junit.Assert.assertEquals;

import com.ixrito.gpr.TestFiles;
import com.ixrito.gpr.algorithms.DataSetDictionary;
import com.ixrito.gpr.datastructures.datasets.DataSet;
import com.ixrito.gpr.options.Options;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GPRBuilderWorkerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void returnsTheRulesByECNumber() throws Exception {
		Options.initialize(TestFiles.config(folder.getRoot()));
		List<DataSet> dataSets = new ArrayList<DataSet>();
		for (String ec : new String[] {"1.1.1.1", "2.7.1.1"}) {
			DataSet dataSet = new DataSet(ec);
			dataSet.add("g" + ec, "hexokinase");
			dataSets.add(dataSet);
		}
		GPRBuilderWorker worker = new GPRBuilderWorker(new DataSetDictionary(dataSets), dataSets);
		worker.execute();
		// get() waits until the background work finishes, so the asserts below see the final
		// result.
		Map<String, String> rules = worker.get();
		assertEquals(2, rules.size());
		// A data set with one locus gives that locus alone as its rule, with no operator.
		assertEquals("g2.7.1.1", rules.get("2.7.1.1"));
		// Progress is expected to reach 100 once the work is done.
		assertEquals(100, worker.getProgress());
	}
}
