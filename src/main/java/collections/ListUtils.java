/*
 * Copies any iterable into a fresh list before sorting or wrapping it, so neither result shares
 * storage with the input or changes it.
 */
package collections;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListUtils {
    public static List sortedWith(Iterable items, Comparator comparator) {
        List list = IterableOps.toMutableList(items);
        list.sort(comparator);
        return list;
    }

    /** A read-only copy. */
    public static List toList(Iterable items) {
        return Collections.unmodifiableList(IterableOps.toMutableList(items));
    }
}
