package cmp;

/** The accessibility labels; settings.AriaLabels is another name. */
public final class AriaLabels {
}
