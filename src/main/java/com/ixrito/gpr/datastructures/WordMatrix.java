package com.ixrito.gpr.datastructures;

import com.infiauto.datastr.MultiMap;
import com.infiauto.datastr.auto.DictionaryAutomaton;
import com.infiauto.datastr.auto.LevenshteinAutomaton;
import com.ixrito.gpr.algorithms.LineAnalyzer;
import com.ixrito.gpr.datastructures.word.AdvancedWord;
import com.ixrito.gpr.datastructures.word.IWord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import utilities.datastructures.list.SparseList;

/**
 * This matrix store words divided by lines. It has features to automatically
 * expand lines and sort columns.
 * <p>
 * This is different from {@link SemanticTree}. It will easily organize the semantic
 * and sintatic sequence by lines.
 * <p>
 * Usage of this matrix for description processing is done by using its
 * content to create a new tree.
 */
public class WordMatrix implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Minimum number of chars to use correction with Levenshtein distance calculation
	 */
	public static final int MIN_WORD_SIZE = 5;

	/**
	 * Temporary in column common words, accumulated for fast AC build
	 */
	protected List<List<String>> dictionary;
	
	/**
	 * Levenshtein Automaton
	 */
	protected static LevenshteinAutomaton automaton = LevenshteinAutomaton.newInstance(1);
	
	/**
	 * Words array
	 */
	protected IWord[][] matrix;
	
	/**
	 * Rows "size"
	 */
	protected int rows;
	
	/**
	 * Columns "size"
	 */
	protected int cols;
	
	/**
	 * Default Ctr
	 */
	public WordMatrix () {
		this(0, 0);
	}
	
	/**
	 * Ctr with custom size
	 * @param i Rows
	 * @param j Columns
	 */
	public WordMatrix (final int i, final int j) {
		this.rows = i;
		this.cols = j;
		matrix = new IWord[i][j];		
		dictionary = new SparseList<List<String>>();		
	}
	
	/**
	 * @param i row
	 * @param j col
	 * @param word IWord to place
	 */
	public void set (final int i, final int j, final IWord word) {
		// Writing outside the current bounds grows the matrix first, so any non-negative position
		// can be set.
		if (i >= rows || j >= cols) {
			expand(i, j);
		}
		
		IWord wrd = word;
		
		
		// Only words longer than MIN_WORD_SIZE chars (6 or more) go through column correction;
		// shorter words are stored exactly as given.
		if (wrd.size() > MIN_WORD_SIZE) {			
			wrd = correctWord(wrd, j);
		}
		
		matrix[i][j] = wrd;
	}
	
	/**
	 * Test colum dictionary size an create if <code>null</code>
	 * @param i col
	 * @return Dictionary
	 */
	public DictionaryAutomaton getDictionary (final int i) {
		// Each column dictionary is built lazily and seeded with the first long word already
		// stored in that column.
		if (dictionary.get(i) == null) {
			dictionary.set(i, new ArrayList<String>());
			final String firstWord = firstWord(i);
			
			if (firstWord != null) {
				dictionary.get(i).add(firstWord);
			}
		}
		
		// A new automaton is built on each call, so words added to the list later are seen by the
		// next lookup.
		return new DictionaryAutomaton(dictionary.get(i));
	}
	
	/**
	 * Find first word in a column
	 * @param col Column
	 * @return first word longer than {@link #MIN_WORD_SIZE}, or <code>null</code>
	 */
	protected String firstWord (final int col) {
		String s = null;
		
		for (int i = 0; s == null && i < matrix.length; i++) {
			if (matrix[i][col] != null && matrix[i][col].size() > MIN_WORD_SIZE) {
				s = matrix[i][col].toString();
			}
		}
		return s;
	}
	
	/**
	 * Try to correct any errors of process
	 * @param word
	 * @param col
	 * @return corrected word
	 */
	protected IWord correctWord (final IWord word, final int col) {
		IWord wrd = word;		
		
		
		// Only this column's dictionary is consulted, so a word is pulled toward words seen
		// earlier in the same column.
		MultiMap<Integer, String> hits = automaton.recognize(word.toString(), getDictionary(col));
		
		// A distance-1 hit replaces the word; otherwise the word joins the column dictionary.
		// getDictionary above guarantees that list exists.
		if (!hits.isEmpty() && hits.getAll(1) != null) {
			wrd = new AdvancedWord(hits.getAll(1).iterator().next());						
		} else {
			dictionary.get(col).add(word.toString());
		}
		
		return wrd;
	}
	
	/**
	 * Expand matrix so that it holds position (i, j)
	 * @param i Rows demand
	 * @param j Columns demand
	 */
	public void expand (final int i, final int j) {
		// Dimensions only grow: a 2 x 3 matrix expanded for (4, 1) becomes 5 x 3, with old cells
		// kept at the same positions.
		final int newRows = Math.max(rows, i + 1);
		final int newCols = Math.max(cols, j + 1);
		final IWord[][] newMatrix = new IWord[newRows][newCols];
		
		for (int k = 0; k < rows; k++) {
			for (int l = 0; l < cols; l++) {
				newMatrix[k][l] = matrix[k][l];
			}
		}
		
		matrix = newMatrix;
		rows = newRows;
		cols = newCols;
	}
	
	/**
	 * Try to sort the name array by column have keywords in first row.<br>
	 * <u>MUST</u> be used after word alignment.
	 */
	public void optimize () {

		for (int i = 0; i < rows; i++) {
			final List<IWord> line = new ArrayList<IWord>();

			for (int j = 0; j < cols; j++) {
				if (matrix[i][j] != null) {
					line.add(matrix[i][j]);
				}
			}

			// Cells past the length of the analysed row are set to null, so no stale word stays
			// behind after reordering.
			final List<IWord> s = LineAnalyzer.analyse(line);

			for (int j = 0; j < cols; j++) {
				IWord w = null;
				
				if (j < s.size()) {
					w = s.get(j);
				}
				
				matrix[i][j] = w;
			}
		}
	}
	
	/**
	 * Normalize the matrix rows, columns to store just correct values
	 */
	protected void compact () {
		// Tracks the highest occupied row and column index; with no word at all the matrix ends as
		// 1 x 1.
		int realRows = 0;
		int realCols = 0;
		
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				if (matrix[i][j] != null) {
					if (realRows < i) {
						realRows = i;
					}
					
					if (realCols < j) {
						realCols = j;
					}
				}
			}
		}
		
		rows = realRows + 1;
		cols = realCols + 1;
		
		final IWord[][] newMatrix = new IWord[rows][cols];
		
		for (int k = 0; k < rows; k++) {
			for (int l = 0; l < cols; l++) {
				newMatrix[k][l] = matrix[k][l];
			}
		}
		
		matrix = newMatrix;
	}
	
	/**
	 * @param i Row
	 * @param j Col
	 * @return word in defined position
	 */
	public IWord getWord (final int i, final int j) {
		return matrix[i][j];
	}
		
	/**
	 * Generate a tree from the useful words of each row
	 * @return SemanticTree
	 */
	public SemanticTree generateTree() {
		final SemanticTree tree = new SemanticTree();
	
		SemanticTree root = tree;
		
		// Each row becomes one path from the tree root; useless words are skipped without breaking
		// the path.
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				if (getWord(i, j) != null) {
					final IWord word = getWord(i, j);
					
					if (!word.isUseless()) {
						root = appendWordToTree(word, root);
					}
				}
			}
			// The path restarts at the root for every row, so rows share nodes only along equal
			// leading words.
			root = tree;
		}

		tree.clearComplexNodes();
		return tree;
	}
	
	/**
	 * Append a IWord to a define position of a parent tree.<br>
	 * If parent tree already have same node, that node is returned.<br>
	 * Otherwise a new node is created and added to the parent tree.
	 * @param word Appended word
	 * @param root Root of tree to append a new leaf node
	 * @return new Tree to be rooted
	 */
	protected SemanticTree appendWordToTree (final IWord word, final SemanticTree root) {
		// Reusing an existing child is what merges equal leading words of different rows into one
		// branch.
		SemanticTree node = root.findByWord(word);
		
		if (node == null) {
			node = new SemanticTree(word);
			root.addNode(node);
		}
				
		return node;
	}
	
	/**
	 * @return get number of columns
	 */
	public int getCols() {
		return cols;
	}

	/**
	 * @return get number of rows
	 */
	public int getRows() {
		return rows;
	}
}
