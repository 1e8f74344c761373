package collections;

import java.util.Collection;

/** CollectionUtils and SizeHints are other names of this class. */
public class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable, int orElse) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : orElse;
    }
}
