package viewcache;

/** A kept view that lets go of its listeners when the banner closes. */
public interface DisposableComponent extends CachedComponent {
    /**
     * Drop listeners here so the closed banner is no longer reachable through the kept view.
     */
    void dispose();
}
