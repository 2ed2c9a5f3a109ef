/*
 * Stand-in for cjwizard's WizardSettings, which no registry serves: the values that the pages
 * share.
 */
package org.ciscavate.cjwizard;

import java.util.HashMap;

public class WizardSettings extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;
}
