package androidx.emoji2.text;

import firstlayer.ToggleLabel;

import java.util.List;

/**
 * The first layer's toggle section: the CCPA toggle's starting value, its label (null when there
 * is no toggle), the buttons, and the buttons on a landscape or large screen.
 */
public final class ToggleSettings {
    /**
     * Boxed, so null can be passed.
     */
    public final Boolean ccpaInitialValue;
    public final ToggleLabel ccpaToggle;
    public final List buttons;
    public final List landscapeButtons;

    /**
     * uiContent passes the same list as buttons and landscapeButtons, and false as the starting
     * value.
     */
    public ToggleSettings(Boolean ccpaInitialValue, ToggleLabel ccpaToggle, List buttons, List landscapeButtons) {
        this.ccpaInitialValue = ccpaInitialValue;
        this.ccpaToggle = ccpaToggle;
        this.buttons = buttons;
        this.landscapeButtons = landscapeButtons;
    }
}
