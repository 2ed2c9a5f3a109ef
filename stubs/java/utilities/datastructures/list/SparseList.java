/*
 * Stand-in for the utilities library's SparseList, which no registry serves: a list that
 * reads null past its end and grows when set past it.
 */
package utilities.datastructures.list;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class SparseList<E> extends AbstractList<E> implements Serializable {

	private static final long serialVersionUID = 1L;

	protected List<E> elements = new ArrayList<E>();

	@Override
	public E get(int index) {
		return index < elements.size() ? elements.get(index) : null;
	}

	@Override
	public E set(int index, E element) {
		while (elements.size() <= index)
			elements.add(null);
		return elements.set(index, element);
	}

	@Override
	public int size() {
		return elements.size();
	}
}
