/*
 * Two shared StyleDefinition instances, each built once at class load with the no-argument
 * constructor.
 */
package app.consent;

import styles.StyleDefinition;

public abstract class ThemeDefaults {
    public static final StyleDefinition lightStyle = new StyleDefinition();
    public static final StyleDefinition darkStyle = new StyleDefinition();
}
