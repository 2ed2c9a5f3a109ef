/*
 * Wizard page where the user picks a file with a chooser that opens in their home directory. The
 * chosen absolute path is shown in a read-only field and stored under the "filePath" setting. Next
 * stays disabled until a path exists. The settings object from the latest rendering call is kept,
 * so the button handler can write the path immediately rather than waiting for the page to be
 * left.
 */
package com.ixrito.gpr.gui.components.wizard.csv;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.ciscavate.cjwizard.WizardPage;
import org.ciscavate.cjwizard.WizardSettings;

public class FilePage extends WizardPage implements ActionListener {

	private static final long serialVersionUID = 1L;

	protected static final String title = "Select File";
	protected static final String description = "Select CSV File with data set";
	protected final JFileChooser fc;
	protected JTextField filePathField;
	protected JButton chooseFile;
	protected JLabel filePathLabel;
	// pointer to update settings during choose path
	protected WizardSettings settings;
	
	public FilePage() {
		super(title, description);
		fc = new JFileChooser(System.getProperty("user.home"));

		initGUI();
	}
	
	/* (non-Javadoc)
	 * @see org.ciscavate.cjwizard.WizardPage#rendering(java.util.List, org.ciscavate.cjwizard.WizardSettings)
	 */
	@Override
	public void rendering(List<WizardPage> path, WizardSettings settings) {
		super.rendering(path, settings);
		this.settings = settings;
		// A previously chosen path is restored when the user returns to this page. On a first
		// visit the setting is absent, the field ends up empty, and Next is disabled.
		this.filePathField.setText((String) settings.get("filePath"));
		if(filePathField.getText().isEmpty()){
			setNextEnabled(false);
		}
		updateUI();
	}
	
	/* (non-Javadoc)
	 * @see org.ciscavate.cjwizard.WizardPage#updateSettings(org.ciscavate.cjwizard.WizardSettings)
	 */
	@Override
	public void updateSettings(WizardSettings settings) {
		super.updateSettings(settings);
		// Writes the path again when the wizard leaves the page, so the setting matches the field.
		settings.put("filePath", filePathField.getText());
	}

	protected void initGUI()
	{
		filePathLabel = new JLabel("Path:");
		add(filePathLabel);
		filePathField = new JTextField(20);
		filePathField.setEditable(false);
		add(filePathField);
		chooseFile = new JButton("Open");
		chooseFile.addActionListener(this);
		add(chooseFile);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == chooseFile) {
			int returnVal = fc.showOpenDialog(FilePage.this);
			// Cancelling the chooser leaves the field, the setting and the Next button unchanged.
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				filePathField.setText(fc.getSelectedFile().getAbsolutePath());
				settings.put("filePath", filePathField.getText());
				setNextEnabled(true);
			}
		}
	}

}
