package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IterableOps {
    /**
     * Always builds a new list, so later changes to it never reach items.
     */
    public static List toMutableList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * A null first element also gives null, so null alone doesn't prove the list is empty.
     */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Joins the items' texts with the separator, between prefix and postfix (empty when null).
     * The last argument is the mask of defaulted arguments and changes nothing here.
     */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
