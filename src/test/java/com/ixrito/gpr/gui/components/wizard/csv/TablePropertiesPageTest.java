package com.ixrito.gpr.gui.components.wizard.csv;

import static org.junit.Assert.assertEquals;

import com.ixrito.gpr.TestFiles;

import java.awt.Component;
import java.util.ArrayList;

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

	@Test
	public void theTableOnThePageShowsTheFileSplitIntoHeadersAndRows() throws Exception {
		WizardSettings settings = new WizardSettings();
		settings.put("filePath", TestFiles.write(folder.newFile("genes.csv"),
				"ec,locus,name\n1.2.4.1,b0114,subunit alpha\n1.2.4.1,b0115,subunit beta\n").getPath());
		TablePropertiesPage page = new TablePropertiesPage();
		page.rendering(new ArrayList<WizardPage>(), settings);
		TableModel shown = null;
		for (Component c : page.getComponents())
			if (c instanceof JTable)
				shown = ((JTable) c).getModel();
		assertEquals(3, shown.getColumnCount());
		assertEquals(2, shown.getRowCount());
		assertEquals("b0115", shown.getValueAt(1, 1));
		assertEquals("subunit beta", shown.getValueAt(1, 2));
	}
}
