/*
 * Value object for first-layer banner styling whose only input is the button arrangement.
 * Background colour, corner radius and overlay colour are set to null by the constructor, and
 * layout and header image are null for every instance. equals, hashCode and toString also keep
 * slots for a title and a message that have no field: they compare null with null, hash as 0 and
 * print as null, so they never tell instances apart.
 */
package app.consent;

import layouts.ButtonArrangement;
import runtime.Checks;
import presentation.Layout;

public final class FirstLayerStyleSettings {
    public final Integer backgroundColor;
    public final ButtonArrangement buttonLayout;
    public final Integer cornerRadius;
    public final Integer overlayColor;
    /**
     * These field initialisers leave layout and headerImage null in every instance, because the
     * sole constructor never assigns them.
     */
    public final Layout layout = null;
    public final HeaderImage headerImage = null;


    public FirstLayerStyleSettings(final ButtonArrangement buttonLayout) {
        this.buttonLayout = buttonLayout;
        this.backgroundColor = null;
        this.cornerRadius = null;
        this.overlayColor = null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirstLayerStyleSettings)) {
            return false;
        }
        final FirstLayerStyleSettings firstLayerStyleSettings = (FirstLayerStyleSettings)o;
        // The two areEqual(null, null) terms fill the title and message slots and always hold, so
        // equality rests on the six real fields.
        return Checks.areEqual(this.layout, firstLayerStyleSettings.layout) && Checks.areEqual(this.headerImage, firstLayerStyleSettings.headerImage) && Checks.areEqual(null, null) && Checks.areEqual(null, null) && Checks.areEqual(this.buttonLayout, firstLayerStyleSettings.buttonLayout) && Checks.areEqual(this.backgroundColor, firstLayerStyleSettings.backgroundColor) && Checks.areEqual(this.cornerRadius, firstLayerStyleSettings.cornerRadius) && Checks.areEqual(this.overlayColor, firstLayerStyleSettings.overlayColor);
    }

    @Override
    public final int hashCode() {
        final Layout layout = this.layout;
        int hashCode;
        if (layout == null) {
            hashCode = 0;
        }
        else {
            hashCode = layout.hashCode();
        }
        // Each step adds the next field's hash to the running total and multiplies by 31, and a
        // null field adds 0.
        final int n = hashCode * 31;
        final HeaderImage headerImage = this.headerImage;
        int hashCode2;
        if (headerImage == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = headerImage.hashCode();
        }
        // The two '+ 0' terms are the title and message slots. Because layout and headerImage are
        // always null, n2 is 0 at this point.
        final int n2 = (((n + hashCode2) * 31 + 0) * 31 + 0) * 31;
        final ButtonArrangement buttonLayout = this.buttonLayout;
        int hashCode3;
        if (buttonLayout == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = buttonLayout.hashCode();
        }
        // buttonLayout is the only field that can be non-null, so the result works out to its hash
        // times 31 cubed, e.g. hash h gives h * 29791, with int overflow wrapping. A null
        // buttonLayout gives 0.
        final int n3 = (n2 + hashCode3) * 31;
        final Integer backgroundColor = this.backgroundColor;
        int hashCode4;
        if (backgroundColor == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = backgroundColor.hashCode();
        }
        final int n4 = (n3 + hashCode4) * 31;
        final Integer cornerRadius = this.cornerRadius;
        int hashCode5;
        if (cornerRadius == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = cornerRadius.hashCode();
        }
        final int n5 = (n4 + hashCode5) * 31;
        final Integer overlayColor = this.overlayColor;
        int hashCode6;
        if (overlayColor == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = overlayColor.hashCode();
        }
        return n5 + hashCode6;
    }

    @Override
    public final String toString() {
        // title and message are printed as the literal text null.
        return "FirstLayerStyleSettings(layout=" + this.layout + ", headerImage=" + this.headerImage + ", title=" + null + ", message=" + null + ", buttonLayout=" + this.buttonLayout + ", backgroundColor=" + this.backgroundColor + ", cornerRadius=" + this.cornerRadius + ", overlayColor=" + this.overlayColor + ")";
    }
}
