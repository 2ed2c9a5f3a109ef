/*
 * Prints a 60-character progress bar to standard output. The constructor draws it empty, each
 * updateProgress call counts one item and redraws the same line after a carriage return, and done
 * ends the line.
 */
package com.ixrito.gpr.io;

/**
 * A convenient class to inform the loading of expression datasets to the console standard output.
 * 
 *
 */
public class ProgressBarConsole {

	final int width = 60;
	
	protected int total;
	
	protected int count;
	
	public ProgressBarConsole(int total){
		this.total = total;
		count=0;
		System.out.print("Loading [");
		for(int i=0; i<width; i++) System.out.print(" ");
		System.out.print("] "+count+"/"+total);
	}
	
	public void updateProgress() {
		count++;
        System.out.print("\r");
        System.out.print("Loading [");
        int i=0;
        // Stars fill the completed share of the width. For example, 15 of 60 items gives
        // (int)(0.25*60) = 15 stars, and a zero total shows a full bar.
        for (i = 0; i < (int) (getPercentage() * width); i++) {
            System.out.print("*");
        }
        for(; i<width; i++) System.out.print(" ");     
        System.out.print("] "+count+"/"+total);
	}

	protected double getPercentage() {
		if (total == 0) {
			return 1.0;
		}
		return (double) count / total;
	}
	
	public void done(){
		System.out.println();
		System.out.println("Done");
	}
	
}
