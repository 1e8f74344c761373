package viewcache;

/** A view the banner keeps while it is open. */
public interface CachedComponent {
}
