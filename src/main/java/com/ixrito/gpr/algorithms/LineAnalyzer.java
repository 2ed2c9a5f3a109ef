package com.ixrito.gpr.algorithms;

import com.ixrito.gpr.datastructures.word.IWord;
import com.ixrito.gpr.datastructures.word.Word;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import utilities.datastructures.collection.CollectionUtils;

/**
 * The LineAnalyzer class is a class that analyzes a line of text and returns a
 * list of words
 * 
 * <p>
 * The methods of this class are static, so you can call them directly from the
 * class without creating an instance of the class
 */
public class LineAnalyzer {

	/**
	 * It takes a list of words, checks if there are any sized or weighted
	 * words, checks if the last word is a component and there are no weighted
	 * words, then removes useless words
	 * 
	 * @param line A list of Words.
	 * @return a list of words.
	 */
	public static List<IWord> analyse(List<IWord> line) {

		// An empty line is returned as given. Otherwise all changes are made to a copy, and the
		// caller's list is left untouched.
		if (line.size() == 0)
			return line;

		line = new ArrayList<IWord>(line);

		boolean sized = false;

		boolean weighted = false;

		// This is read before any step moves words, so it reflects the input order.
		boolean lastIsComponent = line.get(line.size() - 1).isComponent();

		GPRBuilder.logger.debug("Analyzing line:\nINPUT:" + CollectionUtils.join(line, " "));

		for (IWord w : line) {
			if (w.isSized())
				sized = true;

			if (w.isWheight())
				weighted = true;
		}

		// The steps run in a fixed order: size, then weight, then the component swap, then removal
		// of useless words.
		if (sized)
			line = checkSizeUnits(line);

		if (weighted)
			line = checkWeigthedUnits(line);

		// The final swap is skipped when a weight word is present, because the weight step does
		// its own component move.
		if (lastIsComponent && !weighted)
			line = checkLastIsComponent(line);

		line = removeUseless(line);

		GPRBuilder.logger.debug("OUTPUT:" + CollectionUtils.join(line, " "));

		return line;
	}

	/**
	 * It removes all the words that are useless from the line.
	 * 
	 * @param line The line of text to be processed.
	 * @return a List object.
	 */
	protected static List<IWord> removeUseless(List<IWord> line) {

		// Each pass removes one word and rescans from the start; the loop ends once no useless
		// word remains.
		while (hasUselessWords(line)) {
			int toRemove = uselessWordIndex(line);
			GPRBuilder.logger.debug("Removing useless word: " + line.remove(toRemove));
		}

		return line;
	}

	/**
	 * It returns the index of the first useless word in the line.
	 * 
	 * @param line A list of IWord objects.
	 * @return The index of the first useless word in the line.
	 */
	protected static int uselessWordIndex(List<IWord> line) {
		for (IWord w : line) {
			if (w.isUseless())
				return line.indexOf(w);
		}
		return -1;
	}

	/**
	 * It checks if the line contains any useless words
	 * 
	 * @param line A list of IWord objects.
	 * @return A boolean value.
	 */
	protected static boolean hasUselessWords(List<IWord> line) {
		for (IWord w : line) {
			if (w.isUseless())
				return true;
		}
		return false;
	}

	/**
	 * It takes a list of words, removes the second to last element, and adds it
	 * to the end of the list
	 * 
	 * @param line The line of text to be checked.
	 * @return The line with the last two words swapped.
	 */
	protected static List<IWord> checkLastIsComponent(List<IWord> line) {
		// Lines of fewer than two words are returned unchanged. [alpha, subunit, b] becomes
		// [alpha, b, subunit].
		if (line.size() < 2)
			return line;
		IWord last = line.remove(line.size() - 2);
		line.add(last);
		return line;
	}

	/**
	 * If the line contains a number followed by a unit of weight, then merge the
	 * number and the unit of weight into a single word
	 * 
	 * @param line The line of words that we're checking.
	 * @return A list of IWords.
	 */
	protected static List<IWord> checkWeigthedUnits(List<IWord> line) {
		// Only the first weight word is merged. [30, kda, subunit] becomes [subunit, 30.0kda]. If
		// the weight word is first or its predecessor is not a number, the exception is logged and
		// the line is returned.
		IWord weight = null;
		Iterator<IWord> iter = line.iterator();
		while (iter.hasNext() && weight == null) {
			IWord next = iter.next();
			if (next.isWheight())
				weight = next;
		}
		int index = line.indexOf(weight);
		try {
			double value = Double.valueOf(line.get(index - 1).toString());
			Word newWord = new Word(Double.toString(value) + weight.toString());
			line.remove(index - 1);
			line.remove(index - 1);
			line.add(index - 1, newWord);

			if (line.get(index).isComponent())
				line.add(index - 1, line.remove(index));
			System.out.println(line);

		} catch (Exception e) {
			GPRBuilder.logger.warn(e.getMessage(), e);
		}

		GPRBuilder.logger.debug(CollectionUtils.join(line, " "));

		return line;

	}

	/**
	 * It checks if the line contains a size unit, and if so and the word after
	 * it is a component, it moves that component in front of the size unit
	 * 
	 * @param line The line to be checked
	 * @return The line with the size units checked.
	 */
	protected static List<IWord> checkSizeUnits(List<IWord> line) {
		// The loop keeps overwriting, so the last sized word in the line is the one used.
		IWord sized = null;

		for (IWord w : line) {
			if (w.isSized())
				sized = w;
		}

		if (sized != null) {
			int index = line.indexOf(sized);
			// A component right after the sized word moves in front of it: [small, subunit]
			// becomes [subunit, small].
			if (index + 1 < line.size() && line.get(index + 1).isComponent()) {
				IWord component = line.remove(index + 1);
				line.add(index, component);
			}
		}

		GPRBuilder.logger.debug(CollectionUtils.join(line, " "));
		return line;
	}

}
