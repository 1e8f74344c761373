package style;

/** Companion of ButtonStyles. */
public final class ButtonStylesFactory {
}
