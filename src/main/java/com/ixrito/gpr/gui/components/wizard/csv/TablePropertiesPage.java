/*
 * Wizard page that reads the file named by the "filePath" setting, splits each line by the chosen
 * separator and shows the result in a table, with the first line giving the column names. If the
 * settings hold a model under "tableModel", it is reused; otherwise one is built from the file
 * during rendering. updateUI pushes the current model into the table each time it runs.
 */
package com.ixrito.gpr.gui.components.wizard.csv;

import com.ixrito.gpr.gui.components.DynamicTableModel;
import com.ixrito.gpr.gui.components.SepartorsPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JTable;

import org.ciscavate.cjwizard.WizardPage;
import org.ciscavate.cjwizard.WizardSettings;

import utilities.io.FileUtils;

public class TablePropertiesPage extends WizardPage {

	private static final long serialVersionUID = 1L;

	protected static final String title = "Select File";
	protected static final String description = "Select CSV File with data set";
	
	//properties
	protected DynamicTableModel model;
	protected File file;
	//components
	protected SepartorsPanel separatorsPanel;
	protected JTable headerTable;
	
	public  TablePropertiesPage() {
		super(title, description);
		initGUI();
	}

	/* (non-Javadoc)
	 * @see org.ciscavate.cjwizard.WizardPage#rendering(java.util.List, org.ciscavate.cjwizard.WizardSettings)
	 */
	@Override
	public void rendering(List<WizardPage> path, WizardSettings settings) {
		super.rendering(path, settings);
		this.model = (DynamicTableModel) settings.get("tableModel");
		String filePath = (String) settings.get("filePath");
		// Relies on the file page having stored a path; that page only enables Next once a path
		// exists.
		this.file = new File(filePath);
		if(model==null){
			createTableModel();
		}
		updateUI();
	}


	/**
	 * The separator is read only when this runs, which is during rendering and only when no model
	 * was found in the settings.
	 */
	protected void createTableModel() {
		this.model = new DynamicTableModel();
		// An empty custom separator gives no separator, and the table stays empty.
		if (separatorsPanel.getSeparator() == null)
			return;
		try {

			List<String> lines = FileUtils.readLines(file.getAbsolutePath());
			// the separator is literal text, not a regular expression
			String separator = Pattern.quote(separatorsPanel.getSeparator());
			// Removing the header line leaves only data lines for the loop below. For example,
			// "a,b" then "1,2" gives columns a and b and one row [1, 2].
			String[] headers = lines.remove(0).split(separator);

			for (String header : headers) {

				model.addColumn(header);
			}

			for (String line : lines) {
				// String.split drops trailing empty fields, so a row can be shorter than the
				// header; the model returns null for the missing cells.
				String[] split = line.split(separator);
				List<Object> row = new ArrayList<Object>();
				for (String e : Arrays.asList(split)) {
					row.add(e);
				}
				model.addRow(row);
			}
		} catch (IOException e) {
			// A read failure is printed and leaves the model empty, since reading happens before
			// any column or row is added.
			e.printStackTrace();
		}
	}


	/* (non-Javadoc)
	 * @see javax.swing.JComponent#updateUI()
	 */
	@Override
	public void updateUI() {
		// model is null until rendering, so before then the table keeps the model it was built
		// with.
		if(this.model!=null)
		{
			headerTable.setModel(model);
		}
		super.updateUI();
	}


	protected void initGUI()
	{
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{212};
		gridBagLayout.rowHeights = new int[]{200, 500};
		gridBagLayout.columnWeights = new double[]{1.0};
		// Extra height is split 40/60 between the separator row and the table row.
		gridBagLayout.rowWeights = new double[]{0.4, 0.6};
		setLayout(gridBagLayout);
		
		separatorsPanel = new SepartorsPanel();
		GridBagConstraints gbc_separatorsPanel = new GridBagConstraints();
		gbc_separatorsPanel.fill = GridBagConstraints.BOTH;
		gbc_separatorsPanel.gridwidth = 1;
		gbc_separatorsPanel.insets = new Insets(0, 0, 5, 5);
		gbc_separatorsPanel.gridx = 0;
		gbc_separatorsPanel.gridy = 0;
		add(separatorsPanel, gbc_separatorsPanel);
		
		// model is still null here, so JTable starts with its own empty default model until
		// updateUI swaps one in.
		headerTable = new JTable(model);
		GridBagConstraints gbc_headerTable = new GridBagConstraints();
		gbc_headerTable.insets = new Insets(0, 0, 0, 5);
		gbc_headerTable.gridx = 0;
		gbc_headerTable.gridy = 1;
		gbc_headerTable.fill = GridBagConstraints.BOTH;
		add(headerTable,gbc_headerTable);
		
	}

	
}
