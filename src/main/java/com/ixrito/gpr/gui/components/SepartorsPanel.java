/*
 * Offers a choice of field separator through three grouped radio buttons and a text field for a
 * custom value, and returns the chosen separator as a string.
 */
package com.ixrito.gpr.gui.components;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class SepartorsPanel extends JPanel{

	private static final long serialVersionUID = 1L;

	protected ButtonGroup separators;
	protected JRadioButton comma;
	protected JRadioButton tab;
	protected JRadioButton costum;
	protected JTextField costumSeparator;
	
	public SepartorsPanel() {
		initGUI();
	}
	
	protected void initGUI()
	{
		// Comma starts selected, so a separator is available before the user does anything.
		comma = new JRadioButton(", (comma)",true);
		tab = new JRadioButton("\t (tab)");
		costum = new JRadioButton("costum");
		costumSeparator = new JTextField(5);
		
		separators = new ButtonGroup();
		separators.add(comma);
		separators.add(tab);
		separators.add(costum);
		
		this.add(comma);
		this.add(tab);
		this.add(costum);
		this.add(costumSeparator);
	}
	
	
	public String getSeparator()
	{
		if(comma.isSelected())
			return ",";
		else if(tab.isSelected())
			return "\t";
		else if(costum.isSelected())
		{
			String text = costumSeparator.getText();
			// An empty custom field yields null, the same result as no selection, so callers must
			// handle null.
			return text.isEmpty() ? null : text;
		}
		else
			return null;
	}
	
}
