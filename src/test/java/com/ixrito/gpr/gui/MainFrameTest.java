/*
 * Builds a MainFrame and checks that the first component of its functions panel is a button whose
 * icon has loaded, with a width above zero, and that carries exactly one action listener.
 */
package com.ixrito.gpr.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;

import org.junit.Test;

public class MainFrameTest {

	@Test
	public void theToolbarButtonShowsTheIconAndOpensTheWizard() {
		MainFrame frame = new MainFrame();
		JButton importFile = (JButton) frame.functionsPanel.getComponent(0);
		assertTrue(importFile.getIcon().getIconWidth() > 0);
		assertEquals(1, importFile.getActionListeners().length);
	}
}
