/*
 * Groups five button styles by role; each is a ButtonStyle whose null colours mean the default, so
 * a role can be styled only in part.
 */
package style;

/** The styles of the banner's buttons. */
public final class ButtonStyles {
    public final ButtonStyle primary;
    public final ButtonStyle secondary;
    public final ButtonStyle tertiary;
    public final ButtonStyle background;
    public final ButtonStyle deny;

    public ButtonStyles(ButtonStyle primary, ButtonStyle secondary, ButtonStyle tertiary, ButtonStyle background, ButtonStyle deny) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.deny = deny;
    }
}
