/*
 * Supplies wizard pages from a list built once. The page returned is the one whose index equals
 * the number of pages already on the path, so the file page comes first and the table page second,
 * and the same instances are reused on every request.
 */
package com.ixrito.gpr.gui.components.wizard.csv;

import java.util.ArrayList;
import java.util.List;

import org.ciscavate.cjwizard.PageFactory;
import org.ciscavate.cjwizard.WizardPage;
import org.ciscavate.cjwizard.WizardSettings;

public class ImportWizardPageFactory implements PageFactory {

	protected List<WizardPage> storedPages;
	
	public ImportWizardPageFactory() {
		storedPages = new ArrayList<WizardPage>();
		
		storedPages.add(new FilePage());
		storedPages.add(new TablePropertiesPage());
		
	}

	/* (non-Javadoc)
	 * @see org.ciscavate.cjwizard.PageFactory#createPage(java.util.List, org.ciscavate.cjwizard.WizardSettings)
	 */
	@Override
	public WizardPage createPage(List<WizardPage> pages, WizardSettings settings) {
		return storedPages.get(pages.size());
	}

}
