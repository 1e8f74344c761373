/*
 * Styling for one banner button. The type is required and validated, the two colors come from the
 * constructor subject to a mask, and the font, text size, corner radius and all-caps fields are
 * always null through this constructor. Equality and hashing cover all seven fields.
 */
package app.consent;

import android.graphics.Typeface;

import checks.Checks;
import enums.EnumOrdinals;

public final class ButtonSettings {
    public final int type;
    public final Typeface font;
    public final Float textSizeInSp;
    public final Integer textColor;
    public final Integer backgroundColor;
    public final Integer cornerRadius;
    public final Boolean isAllCaps;

    /**
     * i2 is a bit mask of arguments left at their defaults. For example, mask 8 with colors 1 and
     * 2 sets textColor to null and keeps backgroundColor 2, while mask 24 nulls both.
     */
    public ButtonSettings(int i, Integer num, Integer num2, int i2) {
        SdkUtils.checkParameter(i, "type");
        this.type = i;
        this.font = null;
        this.textSizeInSp = null;
        Integer num3 = null;
        // Bits 8 and 16 of the mask leave textColor and backgroundColor at their defaults.
        this.textColor = (i2 & 8) != 0 ? null : num;
        this.backgroundColor = (i2 & 16) == 0 ? num2 : num3;
        this.cornerRadius = null;
        this.isAllCaps = null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ButtonSettings(type=");
        // The type is printed through SdkUtils.buttonActionName rather than as its number.
        sb.append(SdkUtils.buttonActionName(this.type));
        sb.append(", font=");
        sb.append(this.font);
        sb.append(", textSizeInSp=");
        sb.append(this.textSizeInSp);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", cornerRadius=");
        sb.append(this.cornerRadius);
        sb.append(", isAllCaps=");
        sb.append(this.isAllCaps);
        sb.append(')');
        return sb.toString();
    }

    public final int hashCode() {
        // The type contributes its ordinal from EnumOrdinals, then each nullable field adds its
        // hash, or 0, before the next multiply by 31.
        int b = EnumOrdinals.ordinal(this.type) * 31;
        Typeface typeface = this.font;
        int i = 0;
        int hashCode = (b + (typeface == null ? 0 : typeface.hashCode())) * 31;
        Float textSize = this.textSizeInSp;
        int hashCode2 = (hashCode + (textSize == null ? 0 : textSize.hashCode())) * 31;
        Integer num = this.textColor;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.backgroundColor;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.cornerRadius;
        int hashCode5 = (hashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Boolean bool = this.isAllCaps;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode5 + i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonSettings)) {
            return false;
        }
        ButtonSettings buttonSettings = (ButtonSettings) obj;
        // The type is compared directly as an int; every other field uses null-aware equality.
        if (this.type != buttonSettings.type || !Checks.areEqual(this.font, buttonSettings.font) || !Checks.areEqual(this.textSizeInSp, buttonSettings.textSizeInSp) || !Checks.areEqual(this.textColor, buttonSettings.textColor) || !Checks.areEqual(this.backgroundColor, buttonSettings.backgroundColor) || !Checks.areEqual(this.cornerRadius, buttonSettings.cornerRadius) || !Checks.areEqual(this.isAllCaps, buttonSettings.isAllCaps)) {
            return false;
        }
        return true;
    }
}
