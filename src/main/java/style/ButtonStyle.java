package style;

/** A button's background and text colours; null means the default. */
public final class ButtonStyle {
    /**
     * Integer, not int, so null can stand for the default colour.
     */
    public final Integer background;
    public final Integer text;

    public ButtonStyle(Integer background, Integer text) {
        this.background = background;
        this.text = text;
    }
}
