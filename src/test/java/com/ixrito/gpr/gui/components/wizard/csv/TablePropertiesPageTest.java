/*
 * Renders TablePropertiesPage on a file written to the temporary folder and inspects the JTable it
 * shows. shown() stores the file's path under "filePath" in the wizard settings and renders with
 * an empty page path. It returns the model of the last JTable among the page's components, or null
 * if there is none.
 */
package com.ixrito.gpr.gui.components.wizard.csv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixrito.gpr.TestFiles;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.ciscavate.cjwizard.WizardPage;
import org.ciscavate.cjwizard.WizardSettings;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TablePropertiesPageTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Renders the page on the file and returns the model of the table that it shows.
	 */
	protected TableModel shown(TablePropertiesPage page, String text) throws Exception {
		WizardSettings settings = new WizardSettings();
		settings.put("filePath", TestFiles.write(folder.newFile(), text).getPath());
		page.rendering(new ArrayList<WizardPage>(), settings);
		TableModel shown = null;
		for (Component c : page.getComponents())
			if (c instanceof JTable)
				shown = ((JTable) c).getModel();
		return shown;
	}

	@Test
	public void theTableOnThePageShowsTheFileSplitIntoHeadersAndRows() throws Exception {
		TableModel shown = shown(new TablePropertiesPage(),
				"ec,locus,name\n1.2.4.1,b0114,subunit alpha\n1.2.4.1,b0115,subunit beta\n1.2.4.1,b0116,\n");
		// The header line gives three columns and is not counted as a row, so three data lines
		// give three rows.
		assertEquals(3, shown.getColumnCount());
		assertEquals(3, shown.getRowCount());
		assertEquals("b0115", shown.getValueAt(1, 1));
		assertEquals("subunit beta", shown.getValueAt(1, 2));
		// a row with fewer cells than headers
		assertNull(shown.getValueAt(2, 2));
	}

	@Test
	public void anEmptyCustomSeparatorLeavesTheTableEmpty() throws Exception {
		TablePropertiesPage page = new TablePropertiesPage();
		// Selecting the radio button labelled "costum" without typing a separator leaves the
		// custom separator empty.
		for (Component c : page.separatorsPanel.getComponents())
			if (c instanceof JRadioButton && ((JRadioButton) c).getText().equals("costum"))
				((JRadioButton) c).setSelected(true);
		// With an empty separator the file is not split, and the table has no columns.
		assertEquals(0, shown(page, "ec,locus\n1.2.4.1,b0114\n").getColumnCount());
	}
}
