/*
 * Stand-in for the utilities library's CollectionUtils, which no registry serves:
 * only the join used by this project.
 */
package utilities.datastructures.collection;

import java.util.Arrays;
import java.util.Collection;

public class CollectionUtils {

	/**
	 * Joins the items' toString with the separator.
	 */
	public static String join(Collection<?> items, String separator) {
		StringBuilder joined = new StringBuilder();
		boolean first = true;
		for (Object item : items) {
			if (!first)
				joined.append(separator);
			joined.append(item);
			first = false;
		}
		return joined.toString();
	}

	public static String join(Object[] items, String separator) {
		return join(Arrays.asList(items), separator);
	}
}
