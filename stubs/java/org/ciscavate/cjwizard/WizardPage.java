/*
 * Stand-in for cjwizard's WizardPage, which no registry serves: one page of the wizard, with its
 * title as a border.
 */
package org.ciscavate.cjwizard;

import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class WizardPage extends JPanel {

	private static final long serialVersionUID = 1L;

	protected WizardContainer container;

	public WizardPage(String title, String description) {
		setBorder(BorderFactory.createTitledBorder(title));
		setToolTipText(description);
	}

	/**
	 * Called each time the page is shown.
	 */
	public void rendering(List<WizardPage> path, WizardSettings settings) {
	}

	/**
	 * Called when the user leaves the page with Next.
	 */
	public void updateSettings(WizardSettings settings) {
	}

	public void setNextEnabled(boolean enabled) {
		if (container != null)
			container.next.setEnabled(enabled);
	}
}
