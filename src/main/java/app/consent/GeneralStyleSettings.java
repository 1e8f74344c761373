/*
 * Value object for general banner styling. Seven nullable values come from the constructor, while
 * logo, links and statusBarColor are null in every instance. equals, hashCode and toString also
 * carry slots for a toggle style and a font that have no field: they compare null with null, hash
 * as 0 and print as null.
 */
package app.consent;

import runtime.Checks;

public final class GeneralStyleSettings {
    public final Integer bordersColor;
    public final Boolean disableSystemBackButton;
    public final Integer layerBackgroundColor;
    public final Integer layerBackgroundSecondaryColor;
    public final Integer linkColor;
    public final LayerVisibility links;
    public final Integer statusBarColor;
    public final Integer tabColor;
    public final Integer textColor;
    public final ImageSource logo;


    /**
     * The six colour parameters are all Integer, so passing them in the wrong order compiles and
     * silently swaps colours. Keep the order: text, layer background, secondary background, link,
     * tab, borders, then the back-button flag.
     */
    public GeneralStyleSettings(final Integer textColor, final Integer layerBackgroundColor, final Integer layerBackgroundSecondaryColor, final Integer linkColor, final Integer tabColor, final Integer bordersColor, final Boolean disableSystemBackButton) {
        this.textColor = textColor;
        this.layerBackgroundColor = layerBackgroundColor;
        this.layerBackgroundSecondaryColor = layerBackgroundSecondaryColor;
        this.linkColor = linkColor;
        this.tabColor = tabColor;
        this.bordersColor = bordersColor;
        // logo, links and statusBarColor are set to null here. This constructor is the only one,
        // so every instance has them null.
        this.logo = null;
        this.links = null;
        this.disableSystemBackButton = disableSystemBackButton;
        this.statusBarColor = null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeneralStyleSettings)) {
            return false;
        }
        final GeneralStyleSettings generalStyleSettings = (GeneralStyleSettings)o;
        // links is compared with ==, which works because LayerVisibility is an enum. The two
        // areEqual(null, null) terms are the toggle and font slots and always pass.
        return Checks.areEqual(this.textColor, generalStyleSettings.textColor) && Checks.areEqual(this.layerBackgroundColor, generalStyleSettings.layerBackgroundColor) && Checks.areEqual(this.layerBackgroundSecondaryColor, generalStyleSettings.layerBackgroundSecondaryColor) && Checks.areEqual(this.linkColor, generalStyleSettings.linkColor) && Checks.areEqual(this.tabColor, generalStyleSettings.tabColor) && Checks.areEqual(this.bordersColor, generalStyleSettings.bordersColor) && Checks.areEqual(null, null) && Checks.areEqual(null, null) && Checks.areEqual(this.logo, generalStyleSettings.logo) && this.links == generalStyleSettings.links && Checks.areEqual(this.disableSystemBackButton, generalStyleSettings.disableSystemBackButton) && Checks.areEqual(this.statusBarColor, generalStyleSettings.statusBarColor);
    }

    @Override
    public final int hashCode() {
        final Integer textColor = this.textColor;
        // hashCode also serves as the statusBarColor term and stays 0 unless that field is
        // non-null.
        int hashCode = 0;
        int hashCode2;
        if (textColor == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = textColor.hashCode();
        }
        // Running hash: each field's hash is added and the total is multiplied by 31, with a null
        // field adding 0.
        final int n = hashCode2 * 31;
        final Integer layerBackgroundColor = this.layerBackgroundColor;
        int hashCode3;
        if (layerBackgroundColor == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = layerBackgroundColor.hashCode();
        }
        final int n2 = (n + hashCode3) * 31;
        final Integer layerBackgroundSecondaryColor = this.layerBackgroundSecondaryColor;
        int hashCode4;
        if (layerBackgroundSecondaryColor == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = layerBackgroundSecondaryColor.hashCode();
        }
        final int n3 = (n2 + hashCode4) * 31;
        final Integer linkColor = this.linkColor;
        int hashCode5;
        if (linkColor == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = linkColor.hashCode();
        }
        final int n4 = (n3 + hashCode5) * 31;
        final Integer tabColor = this.tabColor;
        int hashCode6;
        if (tabColor == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = tabColor.hashCode();
        }
        final int n5 = (n4 + hashCode6) * 31;
        final Integer bordersColor = this.bordersColor;
        int hashCode7;
        if (bordersColor == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = bordersColor.hashCode();
        }
        // The two '+ 0' steps are the toggle and font slots. They still multiply by 31, so they
        // shift the weight of every later field.
        final int n6 = (((n5 + hashCode7) * 31 + 0) * 31 + 0) * 31;
        final ImageSource logo = this.logo;
        int hashCode8;
        if (logo == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = logo.hashCode();
        }
        // logo and links are always null, so these two steps only multiply the total by 31.
        final int n7 = (n6 + hashCode8) * 31;
        final LayerVisibility links = this.links;
        int hashCode9;
        if (links == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = links.hashCode();
        }
        final int n8 = (n7 + hashCode9) * 31;
        final Boolean disableSystemBackButton = this.disableSystemBackButton;
        int hashCode10;
        if (disableSystemBackButton == null) {
            hashCode10 = 0;
        }
        else {
            // Boolean.hashCode gives 1231 for true and 1237 for false. Worked example: if only
            // disableSystemBackButton is true, n8 is 0, n9 is 1231 * 31 = 38161, and the result is
            // 38161.
            hashCode10 = disableSystemBackButton.hashCode();
        }
        final int n9 = (n8 + hashCode10) * 31;
        final Integer statusBarColor = this.statusBarColor;
        if (statusBarColor != null) {
            hashCode = statusBarColor.hashCode();
        }
        // statusBarColor is the last term, so it is added without a further multiply by 31.
        return n9 + hashCode;
    }

    @Override
    public final String toString() {
        // toggleStyleSettings and font are printed as the literal text null.
        return "GeneralStyleSettings(textColor=" + this.textColor + ", layerBackgroundColor=" + this.layerBackgroundColor + ", layerBackgroundSecondaryColor=" + this.layerBackgroundSecondaryColor + ", linkColor=" + this.linkColor + ", tabColor=" + this.tabColor + ", bordersColor=" + this.bordersColor + ", toggleStyleSettings=" + null + ", font=" + null + ", logo=" + this.logo + ", links=" + this.links + ", disableSystemBackButton=" + this.disableSystemBackButton + ", statusBarColor=" + this.statusBarColor + ")";
    }
}
