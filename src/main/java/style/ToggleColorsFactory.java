package style;

/** Companion of ToggleColors. */
public final class ToggleColorsFactory {
}
