package com.ixrito.gpr.algorithms;

import com.infiauto.datastr.MultiMap;
import com.infiauto.datastr.auto.DictionaryAutomaton;
import com.infiauto.datastr.auto.LevenshteinAutomaton;
import com.ixrito.gpr.datastructures.NameDictionary;
import com.ixrito.gpr.datastructures.SemanticTree;
import com.ixrito.gpr.datastructures.WordMatrix;
import com.ixrito.gpr.datastructures.datasets.DataSet;
import com.ixrito.gpr.datastructures.word.AdvancedWord;
import com.ixrito.gpr.datastructures.word.FastAdvancedWord;
import com.ixrito.gpr.datastructures.word.FastWord;
import com.ixrito.gpr.datastructures.word.IWord;
import com.ixrito.gpr.datastructures.word.Word;
import com.ixrito.gpr.io.GPRBuilderCodec;
import com.ixrito.gpr.options.Options;

import java.io.IOException;
import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import jregex.MatchIterator;
import jregex.MatchResult;
import jregex.Matcher;
import jregex.Replacer;

import org.apache.log4j.Logger;

import utilities.datastructures.collection.CollectionUtils;

/**
 * Builds a word matrix from the names of an EC number's dictionary and uses
 * it to generate GPR rules for a dataset.
 */
public class GPRBuilder implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Debug mode to avoid saving of variables
	 */
	private static boolean debug = Options.isDebug();

	/**
	 * A pattern to match the markers PUTATIVE, POSSIBLE or PROBABLE, optionally
	 * enclosed in brackets or parentheses.
	 */
	public static final Pattern PUTATIVE_REGEXP = Pattern.compile("[\\]\\(]?(PUTATIVE|POSSIBLE|PROBABLE)[\\]\\)]?",Pattern.CASE_INSENSITIVE);

	/**
	 * Substitui as palavras que comecem por parentesis e terminen este tambem
	 * por uma unica palavra.
	 */
	public static final Pattern WORD_REGEXP = Pattern.compile("(\\(.+?\\))\\s\\,?|(\\S+)",Pattern.CASE_INSENSITIVE);

	public static final jregex.Pattern PUTATIVE_PATTERN = new jregex.Pattern("[\\]\\(]?(PUTATIVE|POSSIBLE|PROBABLE)[\\]\\)]?",jregex.Pattern.IGNORE_CASE);

	public static final jregex.Pattern WORD_PATTERN = new jregex.Pattern("(\\S+)");

	public static final jregex.Pattern COMMA_SPACE_PATTERN = new jregex.Pattern(",\\s+");

	/**
	 * A logger object used to send debug, warn and error messages into a
	 * file/console,
	 */
	public static Logger logger = Logger.getRootLogger();

	/**
	 * The word matrix associated with the object.
	 */
	protected WordMatrix matrix;

	/**
	 * The EC number is the ID of the enzyme.
	 */
	protected String ecNumber;

	/**
	 * * Get the dictionary for the ec number, get the encoded object, optimize
	 * the matrix, and build the gpr rule
	 * 
	 * @param dataSet The list of enzymes to be mapped.
	 * @param dictionaryBuilder An {@link IDictionaryBuilder} implementation.
	 * @return A string representing a GPR.
	 * @throws Exception
	 */
	public static String buildGPR(DataSet dataSet, IDictionaryBuilder dictionaryBuilder) throws Exception {
		logger.debug("Build GPR using ec " + dataSet.getECNumber());
		NameDictionary dictionary = dictionaryBuilder.fetchECNumber(dataSet.getECNumber());

		GPRBuilder builder = GPRBuilderCodec.get(dataSet.getECNumber(), dictionary);

		// Optimization runs here on every call, independent of the Options.optimizeMatrix check in
		// the constructor.
		builder.getWordMatrix().optimize();

		return builder.gprRule(dataSet, dictionary);
	}

	public GPRBuilder(String ecNumber, NameDictionary dictionary) throws IOException, URISyntaxException {

		this.ecNumber = ecNumber;

		// The set drops duplicate word lists, so names that reduce to the same words give one row.
		// For "Alpha subunit", "alpha subunit" and "beta" there are 2 rows and cols is 2, the
		// longest list.
		Set<List<IWord>> clearData = clearData(dictionary.names());

		int rows = clearData.size();

		int cols = 0;

		for (List<IWord> row : clearData)
			if (cols < row.size())
				cols = row.size();

		// The rows come from a HashSet, so their order in the matrix is not defined.
		matrix = buildMatrix(new ArrayList<List<IWord>>(clearData), rows, cols);

		if (Options.optimizeMatrix())
			matrix.optimize();

		// debug is a static copy of Options.isDebug() taken at class initialization, so later
		// changes to the option do not affect encoding.
		if(!debug)
			GPRBuilderCodec.encode(this);

	}


	/**
	 * It takes a list of strings, and returns a set of lists of IWords
	 * 
	 * @param data The list of data to be processed
	 * @return A set of lists of IWords.
	 */
	protected Set<List<IWord>> clearData(List<String> data) {

		Set<List<IWord>> parsedData = new HashSet<List<IWord>>();

		for (String entry : data) {
			// Names are lowercased before splitting, so case variants collapse into one row.
			List<IWord> line = clearString(entry.toLowerCase());
			if (Options.isDebug()){
				System.out.println("Line: " + CollectionUtils.join(line, "#"));
			}
			line = LineAnalyzer.analyse(line);
			parsedData.add(line);
		}

		return parsedData;

	}

	/**
	 * It takes a list of lists of words, and returns a matrix of words
	 * 
	 * @param data A list of lists of words. Each list represents a line of text.
	 * @param rows Number of rows in the matrix
	 * @param cols The number of columns in the matrix.
	 * @return A WordMatrix object.
	 */
	protected WordMatrix buildMatrix(List<List<IWord>> data, int rows, int cols) {

		// Rows shorter than cols leave their trailing cells unset, and null words are not stored.
		WordMatrix m = new WordMatrix(rows, cols);

		for (int i = 0; i < data.size(); i++) {
			for (int j = 0; j < data.get(i).size(); j++) {
				if (data.get(i).get(j) != null) {
					IWord word = data.get(i).get(j);
					m.set(i, j, word);
				}
			}
		}

		return m;
	}

	/**
	 * It takes a string, trims it, and then returns a new word whose
	 * implementation is chosen by the options
	 * 
	 * @param word The word to be built.
	 * @return The word is being returned.
	 */
	protected IWord buildWord(String word) {
		word = word.trim();
		if (Options.useAutoCorrection()) {
			if (Options.useFastImplementation())
				return new FastAdvancedWord(word);
			else
				return new AdvancedWord(word);
		} else {
			if (Options.useFastImplementation())
				return new FastWord(word);
			else
				return new Word(word);
		}

	}

	private List<IWord> fastClearString(String entry) {

		// The order matters: remove the markers, turn ", " into a single space, then split on
		// whitespace. "putative alpha, beta subunit" becomes [alpha, beta, subunit]. A comma with
		// no following whitespace stays part of its token.
		Replacer replacer = PUTATIVE_PATTERN.replacer("");

		if(Options.isDebug()){
			System.out.println("Entry: "+entry);
		}

		entry = replacer.replace(entry);
		replacer = COMMA_SPACE_PATTERN.replacer(" ");

		entry = replacer.replace(entry);

		Matcher matcher = WORD_PATTERN.matcher(entry);

		MatchIterator iterator = matcher.findAll();
		MatchResult mr;
		List<IWord> hits = new ArrayList<IWord>();
		while (iterator.hasMore()) {
			mr = iterator.nextMatch();
			hits.add(buildWord(mr.toString()));
		}

		return hits;

	}

	/**
	 * It cleans the string, removing the putative markers and the commas, and
	 * splits it into words, using either the jregex or the native regex
	 * implementation
	 * 
	 * @param entry The string to be cleaned
	 * @return A list of IWords.
	 */
	private List<IWord> clearString(String entry) {
		if (Options.useFastImplementation())
			return fastClearString(entry);
		else
			return nativeClearString(entry);
	}

	private List<IWord> nativeClearString(String entry) {
		// All commas are dropped here, and WORD_REGEXP keeps a parenthesised group as one word.
		// "(2Fe-2S) ferredoxin" gives [(2Fe-2S), ferredoxin], with the trailing space trimmed by
		// buildWord.
		entry = entry.replaceAll("\\,", "");
		entry = PUTATIVE_REGEXP.matcher(entry).replaceAll("");
		entry = entry.replaceAll("\\s+", " ");

		java.util.regex.Matcher wordMatcher = WORD_REGEXP.matcher(entry);

		List<IWord> hits = new ArrayList<IWord>();

		while (wordMatcher.find())
			hits.add(buildWord(wordMatcher.group()));
		return hits;
	}

	/**
	 * It takes a DataSet and a NameDictionary, and returns a string that contains
	 * the rules for the GPR algorithm
	 * 
	 * @param dataSet The dataset that we are using to build the tree.
	 * @param dictionary The dictionary that maps the dataset's names to its
	 *            reference names.
	 * @return The string of the rules generated by the tree.
	 */
	public String gprRule(DataSet dataSet, NameDictionary dictionary) {

		SemanticTree tree = matrix.generateTree();

		for (String key : dataSet.keys()) {
			String name = dictionary.testName(dataSet.get(key));
			if(Options.isDebug())
				System.out.println("Key: "+key+"\tName: "+name+"\tEC: "+dictionary.getEcNumber());
			List<IWord> entry = clearString(name);

			if (Options.isDebug()){
				System.out.println("Entry: "+CollectionUtils.join(entry, " "));
			}

			List<IWord> analyzed = LineAnalyzer.analyse(entry);

			List<IWord> corrected = new ArrayList<IWord>();

			// Word j of the analysed line is matched against column j of the matrix, so the order
			// produced by LineAnalyzer decides which column dictionary corrects each word.
			for (int j = 0; j < analyzed.size(); j++) {
				corrected.add(matrixMatch(analyzed.get(j),j));
			}

			logger.debug(key + " => " + dataSet.get(key));

			// corrected has the same size as analyzed, so the array is filled exactly.
			tree.fillTree(key, corrected.toArray(new IWord[analyzed.size()]), logger);

		}

		if(debug)
			tree.print();

		return tree.rules();
	}

	/**
	 * Corrects words longer than five characters against the dictionary of the
	 * matrix column, allowing a Levenshtein distance of one.
	 */
	protected IWord matrixMatch(IWord word, int j) {

		// Positions past the last column have no dictionary and are returned unchanged.
		if(j < matrix.getCols()){
			DictionaryAutomaton dic = matrix.getDictionary(j);

			LevenshteinAutomaton corrector = LevenshteinAutomaton.newInstance(1);

			// Words of five characters or fewer are returned as they are.
			if(word.size()>WordMatrix.MIN_WORD_SIZE){
				MultiMap<Integer, String> hits = corrector.recognize(word.toString(), dic);
				// Only hits at distance 1 replace the word, so an exact match alone leaves it
				// unchanged. Among several candidates the first one from the iterator is taken.
				if(hits.isEmpty() || hits.getAll(1) == null)
					return word;
				else
					return buildWord(hits.getAll(1).iterator().next());
			}else
				return word;
		}else
			return word;

	}

	public String getECNumber() {
		return ecNumber;
	}

	public WordMatrix getWordMatrix() {
		return matrix;
	}

}
