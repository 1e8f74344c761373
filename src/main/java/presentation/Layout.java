package presentation;

/** How the first layer is presented: Fallback (sheet), Placeholder (full screen) or Popup. */
public abstract class Layout {
}
