/*
 * Stand-in for cjwizard's PageFactory, which no registry serves: gives the wizard's pages.
 */
package org.ciscavate.cjwizard;

import java.util.List;

public interface PageFactory {

	/**
	 * @param path the pages shown so far
	 * @return the page that follows them
	 */
	public WizardPage createPage(List<WizardPage> path, WizardSettings settings);
}
