package style;

/** Companion of Typography. */
public final class TypographyFactory {
}
