/*
 * Stand-in for the infiauto datastr MultiMap, which no registry serves: several values a key.
 */
package com.infiauto.datastr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiMap<K, V> {

	protected Map<K, List<V>> values = new HashMap<K, List<V>>();

	public void put(K key, V value) {
		List<V> list = values.get(key);
		if (list == null) {
			list = new ArrayList<V>();
			values.put(key, list);
		}
		list.add(value);
	}

	/**
	 * @return the values under the key, in the order put, or null when there are none
	 */
	public Collection<V> getAll(K key) {
		return values.get(key);
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}
}
