/*
 * Opens a dialog hosting a wizard whose pages come from the CSV import page factory. The
 * constructor sizes and shows the dialog itself, and closing it disposes it.
 */
package com.ixrito.gpr.gui.components.wizard;

import com.ixrito.gpr.gui.components.wizard.csv.ImportWizardPageFactory;

import javax.swing.JDialog;

import org.ciscavate.cjwizard.WizardContainer;

public class ImportWizard extends JDialog {

	private static final long serialVersionUID = 1L;

	final WizardContainer wc;

	public ImportWizard() {
		wc = new WizardContainer(new ImportWizardPageFactory());
		add(wc);
		
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		
		getContentPane().add(wc);
		
		pack();
		
		setVisible(true);
		
	}
	
	public static void main(String[] args) {
		new ImportWizard();
	}

}
