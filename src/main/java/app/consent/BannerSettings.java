/*
 * Value holder for the three layers of banner styling plus a variant name, with equality, hashing
 * and toString over all four fields.
 */
package app.consent;

import checks.Checks;

public final class BannerSettings {
    public final GeneralStyleSettings generalStyleSettings;
    public final FirstLayerStyleSettings firstLayerStyleSettings;
    public final SecondLayerStyleSettings secondLayerStyleSettings;
    /**
     * The only constructor always sets this to null, so it takes part in equals, hashCode and
     * toString only as null.
     */
    public final String variantName;

    public BannerSettings(GeneralStyleSettings generalStyle, FirstLayerStyleSettings firstLayerStyle, SecondLayerStyleSettings secondLayerStyle) {
        this.generalStyleSettings = generalStyle;
        this.firstLayerStyleSettings = firstLayerStyle;
        this.secondLayerStyleSettings = secondLayerStyle;
        this.variantName = null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BannerSettings(generalStyleSettings=");
        sb.append(this.generalStyleSettings);
        sb.append(", firstLayerStyleSettings=");
        sb.append(this.firstLayerStyleSettings);
        sb.append(", secondLayerStyleSettings=");
        sb.append(this.secondLayerStyleSettings);
        sb.append(", variantName=");
        // Prints every field, including null ones, as "name=value" pairs in declaration order.
        return sb.append(this.variantName).append(')').toString();
    }

    public final int hashCode() {
        GeneralStyleSettings general = this.generalStyleSettings;
        int i = 0;
        // Each field contributes its hash, or 0 when null, folded as h = (h + field) * 31 for all
        // but the last field; with every field null the result is 0.
        int hashCode = (general == null ? 0 : general.hashCode()) * 31;
        FirstLayerStyleSettings firstLayer = this.firstLayerStyleSettings;
        int hashCode2 = (hashCode + (firstLayer == null ? 0 : firstLayer.hashCode())) * 31;
        SecondLayerStyleSettings secondLayer = this.secondLayerStyleSettings;
        int hashCode3 = (hashCode2 + (secondLayer == null ? 0 : secondLayer.hashCode())) * 31;
        String str = this.variantName;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode3 + i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerSettings)) {
            return false;
        }
        BannerSettings bannerSettings = (BannerSettings) obj;
        // Fields are compared with null-aware equality, so two settings whose missing parts are
        // the same nulls are equal.
        if (!Checks.areEqual(this.generalStyleSettings, bannerSettings.generalStyleSettings) || !Checks.areEqual(this.firstLayerStyleSettings, bannerSettings.firstLayerStyleSettings) || !Checks.areEqual(this.secondLayerStyleSettings, bannerSettings.secondLayerStyleSettings) || !Checks.areEqual(this.variantName, bannerSettings.variantName)) {
            return false;
        }
        return true;
    }
}
