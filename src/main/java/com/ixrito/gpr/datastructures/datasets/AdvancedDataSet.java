package com.ixrito.gpr.datastructures.datasets;

/**
 * Class to store and manage data sets for EC Number. These values will be
 * integrated with tree semantic ontology to retrieve the EC Name.
 */
public class AdvancedDataSet extends DataSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Default Ctr
	 * @param ecNumber ecNumber
	 */
	public AdvancedDataSet (String ecNumber) {
		super(ecNumber);
	}

	/**
	 * Add a key to the definition
	 * @param key Key (eg. metal, host, ...)
	 * @param value Key value
	 */
	@Override
	public void add (String key, String value) {
		// Same behaviour as DataSet: a repeated key replaces the value stored earlier.
		super.add(key, value);
		
	}	
	
	protected String testAccronym (String value) {
	
		return null;
	}
}
