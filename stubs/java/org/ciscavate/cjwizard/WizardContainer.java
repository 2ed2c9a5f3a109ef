/*
 * Stand-in for cjwizard's WizardContainer, which no registry serves: shows the factory's pages
 * one at a time, with Previous and Next buttons.
 */
package org.ciscavate.cjwizard;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class WizardContainer extends JPanel {

	private static final long serialVersionUID = 1L;

	protected final PageFactory factory;
	protected final WizardSettings settings = new WizardSettings();
	/**
	 * The pages shown so far, the current one last.
	 */
	protected final List<WizardPage> path = new ArrayList<WizardPage>();
	protected final JButton previous = new JButton("Previous");
	protected final JButton next = new JButton("Next");

	public WizardContainer(PageFactory factory) {
		super(new BorderLayout());
		this.factory = factory;
		JPanel buttons = new JPanel();
		buttons.add(previous);
		buttons.add(next);
		add(buttons, BorderLayout.SOUTH);
		previous.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				remove(path.remove(path.size() - 1));
				showPage(path.get(path.size() - 1));
			}
		});
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				WizardPage current = path.get(path.size() - 1);
				current.updateSettings(settings);
				WizardPage page = factory.createPage(path, settings);
				remove(current);
				path.add(page);
				showPage(page);
			}
		});
		WizardPage first = factory.createPage(path, settings);
		path.add(first);
		showPage(first);
	}

	/**
	 * Renders the last page of the path and puts it in place of the one shown, fitting the window
	 * to it.
	 */
	protected void showPage(WizardPage page) {
		page.container = this;
		previous.setEnabled(path.size() > 1);
		next.setEnabled(true);
		page.rendering(path, settings);
		add(page, BorderLayout.CENTER);
		Window window = SwingUtilities.getWindowAncestor(this);
		if (window != null)
			window.pack();
	}
}
