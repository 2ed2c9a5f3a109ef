/*
 * Builds the application's main panel as a two-row grid bag layout, with a fixed 60-pixel toolbar
 * row on top and a stretching 700-pixel content row below. The toolbar row holds a single icon
 * button that opens a new import wizard dialog on each click, and the lower panel is added empty.
 * The main method places the panel in a frame that ends the program when closed.
 */
package com.ixrito.gpr.gui;

import com.ixrito.gpr.gui.components.wizard.ImportWizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class MainFrame extends JPanel {

	private static final long serialVersionUID = 1L;

	protected JFileChooser newFile;
	protected JPanel functionsPanel;
	protected ImageIcon csvIcon;

	public MainFrame() {
		iniGui();
	}

	/**
	 * @param args
	 */
	public static void main(String...args) {

		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(new MainFrame());
		frame.setVisible(true);
		// pack runs after the frame is shown, so the visible window is then resized to the
		// layout's preferred size.
		frame.pack();
	}

	protected void iniGui()
	{
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{700};
		gridBagLayout.rowHeights = new int[]{60, 700};
		gridBagLayout.columnWeights = new double[]{1.0};
		// Only the second row takes extra height on resize, so the toolbar keeps its 60 pixels.
		gridBagLayout.rowWeights = new double[]{0.0, 1.0};
		setLayout(gridBagLayout);
		
		
		functionsPanel = new JPanel();
		GridBagConstraints functionsPanelGBC = new GridBagConstraints();
		functionsPanelGBC.insets = new Insets(0, 0, 5, 0);
		functionsPanelGBC.fill = GridBagConstraints.BOTH;
		functionsPanelGBC.gridx = 0;
		functionsPanelGBC.gridy = 0;
		add(functionsPanel, functionsPanelGBC);
		
		GridBagLayout functionsPanelGBL = new GridBagLayout();
		functionsPanelGBL.columnWidths = new int[]{700};
		functionsPanelGBL.rowHeights = new int[]{60};
		functionsPanelGBL.columnWeights = new double[]{1.0};
		functionsPanelGBL.rowWeights = new double[]{0.0};
		functionsPanel.setLayout(functionsPanelGBL);
		
		GridBagConstraints gbc_toolBar = new GridBagConstraints();
		gbc_toolBar.anchor = GridBagConstraints.WEST;
		gbc_toolBar.fill = GridBagConstraints.VERTICAL;
		gbc_toolBar.insets = new Insets(0, 0, 0, 5);
		gbc_toolBar.gridx = 0;
		gbc_toolBar.gridy = 0;
		// The leading slash makes the path resolve from the classpath root rather than from this
		// class's package.
		csvIcon = new ImageIcon(MainFrame.class.getResource("/gpr/gui/icons/csv.png"));
		JButton importFile = new JButton(csvIcon);
		importFile.setSize(50, 50);
		importFile.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Each click builds a fresh wizard, which shows itself from its own constructor,
				// so several can be open at once.
				new ImportWizard();
			}
		});
		functionsPanel.add(importFile, gbc_toolBar);
		
		
		// Fills the stretching second row; nothing is put into it.
		JPanel dataSetsPanel = new JPanel();
		GridBagConstraints dataSetsPanelGBC = new GridBagConstraints();
		dataSetsPanelGBC.fill = GridBagConstraints.BOTH;
		dataSetsPanelGBC.gridx = 0;
		dataSetsPanelGBC.gridy = 1;
		add(dataSetsPanel, dataSetsPanelGBC);
		
	}
	
}
