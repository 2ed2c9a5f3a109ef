/*
 * Tree of word nodes under a root whose word is null; each node holds child nodes and links, which
 * are the keys attached to it. fillTree walks a word sequence down from a node and attaches a key
 * where the walk ends, and addNode merges nodes that have equal words. clearComplexNodes and
 * clearUnecessaryWords reshape the tree, and rules flattens it into a string joined with AND and
 * OR.
 */
package com.ixrito.gpr.datastructures;

import com.ixrito.gpr.datastructures.word.IWord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

import utilities.datastructures.collection.CollectionUtils;

/**
 * 
 * {@link SemanticTree} class manages nodes of semantic trees. These nodes
 * contain words and ops.
 *
 */
public class SemanticTree implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * The separators carry their own spaces, so joining gives "b1 OR b2".
	 */
	public static final String OR = " OR ";
	public static final String AND = " AND ";
	
	protected IWord word;
	protected List<String> links;
	/**
	 * SemanticTree does not override equals or hashCode, so children are held by identity. Their
	 * iteration order, which sets the order of the joined rules, is not defined.
	 */
	protected Set<SemanticTree> nodes;
	/**
	 * Null only for the root or for a node not yet attached.
	 */
	protected SemanticTree parent;
	
	public SemanticTree(IWord word) {
		this.word = word;
		this.nodes = new HashSet<SemanticTree>();
		this.links = new ArrayList<String>();
	}
	
	public SemanticTree() {
		this(null);
	}
	
	/**
	 * If a child already has an equal word (complex descendants are searched too), the new node's
	 * links and children are moved into that child, and become its children. The kept node's
	 * parent is set to this.
	 */
	public void addNode(SemanticTree node){
		SemanticTree existingNode = findByWord(node.word);
		if(existingNode != null) {
			existingNode.links.addAll(node.links);
			existingNode.nodes.addAll(node.nodes);
			for(SemanticTree child : node.nodes)
				child.parent = existingNode;
			node = existingNode;
		} else
			nodes.add(node);
		node.parent = this;
	}
	
	/**
	 * Must not be called on the root, whose parent is null. The result is a copy, so removing from
	 * it leaves the parent's children untouched.
	 */
	public List<SemanticTree> siblings() {
		List<SemanticTree> list = new ArrayList<SemanticTree>(parent.nodes);
		list.remove(this);
		return list;
	}
	
	/**
	 * A direct child with an equal word wins. Otherwise the first complex child that contains the
	 * word takes over the search, and its result, even null, is returned without trying later
	 * children.
	 */
	public SemanticTree findByWord(IWord aWord){
		for(SemanticTree node : nodes){			
			if(node.word.compareTo(aWord) == 0)
				return node;
			if(node.word.isComplex())
				if(node.word.contains(aWord)) {
						return node.findByWord(aWord);
				}
		}
		return null;
	}
	
	/**
	 * Works bottom-up. Complex children are collected first so that nodes is not changed while it
	 * is being iterated, and then each sibling whose word a complex node contains is moved under
	 * that node.
	 */
	public void clearComplexNodes() {
		for(SemanticTree node : nodes)
			node.clearComplexNodes();
		List<SemanticTree> complexNodes = new ArrayList<SemanticTree>();
		for(SemanticTree node : nodes) {
			if(node.word.isComplex())
				complexNodes.add(node);
		}
		for(SemanticTree complex : complexNodes) {
			for(SemanticTree sibling : complex.siblings()) {
				if(complex.word.contains(sibling.word)) {
					// this node must be the child of complex
					this.nodes.remove(sibling);
					complex.addNode(sibling);					
				}
			}
		}
	}

	/**
	 * Builds the children's rules first and skips nulls. A complex node joins them with AND, adds
	 * one "unknown" per child without links when some child gave no rule, and appends its own
	 * links after " OR ", so children "b1" and "b2" with link "b3" give "b1 AND b2 OR (b3)". Other
	 * nodes add their links as one more term, so an OR node with child rule "b3" and links "b1"
	 * and "b2" gives "b3 OR (b1 OR b2)". Returns null when nothing applies.
	 */
	public String rules() {
		String rule = null;
		List<String> rules = new ArrayList<String>();
		for(SemanticTree n : nodes) {
			String r = n.rules();
			if(r != null)
				rules.add(r);
		}		
		
		String separator = separator();
		if(word != null && word.isComplex() && nodes.size() > rules.size()) {
			if(!rules.isEmpty()) {
				// translate empty nodes to unknown
				rules.addAll(mapEmptyNodes());
			}
		}
		if(word != null && word.isComplex()) {
			if(!rules.isEmpty()) {
				rule = CollectionUtils.join(rules, separator);
				if(links.size() == 1) rule += " OR (" + links.get(0) + ")";
				else if(links.size() > 1) rule += " OR (" + CollectionUtils.join(links, OR) + ")";
			}
		} else {
			if (links.size() == 1)
				rules.add(links.get(0));
			else if (links.size() > 1)
				rules.add("(" + CollectionUtils.join(links, OR) + ")");
			if (!rules.isEmpty()) {
				rule = CollectionUtils.join(rules, separator);
				// Non-root component nodes are wrapped in parentheses so that their AND group
				// stays whole inside the parent's join.
				if(!isRoot() && word.isComponent())
					rule = "(" + rule + ")";
			}
		}
		return rule;
	}
	
	public String parentSeparator() {
		if(parent == null)
			return OR;
		return parent.separator();
	}
	
	/**
	 * Gives AND for component or complex words, and OR for the root and for plain words.
	 */
	public String separator() {
		String separator;
		if (word == null || (!word.isComponent() && !word.isComplex())) {
			separator = OR;
		} else
			separator = AND;
		return separator;
	}
	
	public boolean isRoot() {
		return parent == null;
	}
	
	private List<String> mapEmptyNodes() {
		List<String> emptyNodesRules = new ArrayList<String>();
		for(SemanticTree node : nodes){
			if (node.links.isEmpty())
				emptyNodesRules.add("unknown");			
		}
		return emptyNodesRules;
	}
	
	public void print() {		
		System.out.print(word == null ? "root" : word);
		if(!links.isEmpty()) System.out.println(" -> (" + CollectionUtils.join(links, OR) + ")"); 
		else System.out.println();
		for(SemanticTree node : nodes)
			node.print(1);
	}
	
	public void print(int level) {
		String out = "";
		for(int i = 0; i < level; i++)
			out += "\t";
		System.out.print(out + word);
		if(!links.isEmpty()) System.out.println(" -> (" + CollectionUtils.join(links, OR) + ")"); 
		else System.out.println();
		for(SemanticTree node : nodes)
			node.print(level+1);		
	}
	
	public String value() {
		if (word != null)
			return word.toString();
		return null;
	}
	
	/**
	 * Starting at this node, each word is looked up with findByWord, and only a word that is not
	 * useless advances the index. On success the key joins the links of the node reached and the
	 * method returns true. Otherwise the key joins the deepest node matched, or this node if none
	 * matched, and the method returns false; with the path root, alcohol, dehydrogenase, the entry
	 * [alcohol, kinase] puts the key on the alcohol node.
	 */
	public boolean fillTree(String key, IWord[] entry, Logger logger) {
		SemanticTree root = this;
		SemanticTree last = root;
		for(int i = 0; i < entry.length && root != null; ){
			IWord w = entry[i];
			root = root.findByWord(w);
			if (root != null)
				last = root;
			if(!w.isUseless())
				i++;
		}
		if(root != null) {
			root.links.add(key);
			logger.debug(CollectionUtils.join(entry, " ") + "-> " + root.links);			
			return true;
		} else {
			logger.debug("No route found for: " + key + "-> " + CollectionUtils.join(entry, " ") + " last= " + last.value());
			last.links.add(key);
		}
		return false;
	}

	/**
	 * Works bottom-up. Each child of a putative child is re-added here through addNode, which
	 * merges it with any child that has an equal word, and a putative node that had children is
	 * then removed.
	 */
	public void clearUnecessaryWords() {
		for(SemanticTree node : nodes) {
			node.clearUnecessaryWords();
		}
		List<SemanticTree> unecessaryNodes = new ArrayList<SemanticTree>();
		for(SemanticTree node : nodes) {
			if(node.word.isPutative())
				unecessaryNodes.add(node);
		}
		for(SemanticTree uselessNode : unecessaryNodes) {
			for(SemanticTree uselessNodeChild : uselessNode.nodes){
				addNode(uselessNodeChild);
				nodes.remove(uselessNode);
			}
		}
	}
	
	public SemanticTree parent() {
		return parent;
	}

	/**
	 * Returns the live set, so changes made through it affect the tree.
	 */
	public Set<SemanticTree> getNodes() {
		return nodes;
	}

	public IWord getWord() {
		return word;
	}
	
	public boolean isLeaf() {
		return nodes.isEmpty();
	}
}
