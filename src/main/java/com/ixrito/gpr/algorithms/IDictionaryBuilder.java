/*
 * Declares the lookup that turns an EC number into a NameDictionary.
 */
package com.ixrito.gpr.algorithms;

import com.ixrito.gpr.datastructures.NameDictionary;

public interface IDictionaryBuilder {

	
	public NameDictionary fetchECNumber(String ecNumber);
	
}
