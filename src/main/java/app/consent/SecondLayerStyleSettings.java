/*
 * Value object for second-layer style options: a button arrangement and an optional close-button
 * flag, either of which may be null.
 */
package app.consent;

import lang.Checks;
import layouts.ButtonArrangement;

public final class SecondLayerStyleSettings {
    public final ButtonArrangement buttonLayout;
    /**
     * Because the flag is boxed, null stays distinct from false in equals, hashCode and toString.
     */
    public final Boolean showCloseButton;

    public SecondLayerStyleSettings(ButtonArrangement buttonLayout, Boolean showCloseButton) {
        this.buttonLayout = buttonLayout;
        this.showCloseButton = showCloseButton;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondLayerStyleSettings)) {
            return false;
        }
        SecondLayerStyleSettings secondLayerStyleSettings = (SecondLayerStyleSettings) obj;
        if (!Checks.equal(this.buttonLayout, secondLayerStyleSettings.buttonLayout) || !Checks.equal(this.showCloseButton, secondLayerStyleSettings.showCloseButton)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ButtonArrangement layout = this.buttonLayout;
        // A null field hashes as 0, so with both fields null the result is 0 * 31 + 0 = 0.
        int iHashCode = (layout == null ? 0 : layout.hashCode()) * 31;
        Boolean bool = this.showCloseButton;
        return iHashCode + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SecondLayerStyleSettings(buttonLayout=" + this.buttonLayout + ", showCloseButton=" + this.showCloseButton + ")";
    }
}
