package collections;

/** Another name of CollectionSizes. */
public class SizeHints extends CollectionSizes {
}
