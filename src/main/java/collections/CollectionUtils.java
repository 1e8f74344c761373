package collections;

/** Another name of CollectionSizes. */
public class CollectionUtils extends CollectionSizes {
}
