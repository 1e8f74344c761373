/*
 * Immutable description of the first-layer title: the text plus optional font, size in sp, text
 * colour and alignment overrides, which the single constructor leaves null. Equality and hashing
 * cover all five fields, so titles built through that constructor compare by text alone.
 */
package firstlayer;

import android.graphics.Typeface;

import app.consent.PopupPosition;

public final class FirstLayerTitle {
    public final String text;
    public final Typeface customFont;
    public final Float customTextSizeInSp;
    public final Integer customTextColor;
    public final PopupPosition customAlignment;

    public FirstLayerTitle(String text) {
        // text must be non-null; LayerStateProvider passes the settings' title straight in, with
        // no fallback.
        checks.Checks.checkParameterNotNull(text, "text");
        this.text = text;
        this.customFont = null;
        this.customTextSizeInSp = null;
        this.customTextColor = null;
        this.customAlignment = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirstLayerTitle)) {
            return false;
        }
        FirstLayerTitle other = (FirstLayerTitle) o;
        String otherText = other.text;
        if (!checks.Checks.areEqual(this.text, otherText)) {
            return false;
        }
        if (!checks.Checks.areEqual(this.customFont, other.customFont)) {
            return false;
        }
        if (!checks.Checks.areEqual(this.customTextSizeInSp, other.customTextSizeInSp)) {
            return false;
        }
        if (!checks.Checks.areEqual(this.customTextColor, other.customTextColor)) {
            return false;
        }
        // Alignment is compared by reference and checked last, after the nullable fields.
        return this.customAlignment == other.customAlignment;
    }

    @Override
    public final int hashCode() {
        int h = this.text.hashCode();
        Typeface typeface = this.customFont;
        int fontHash = typeface != null ? typeface.hashCode() : 0;
        Float textSize = this.customTextSizeInSp;
        int sizeHash = textSize != null ? textSize.hashCode() : 0;
        Integer color = this.customTextColor;
        int colorHash = color != null ? color.hashCode() : 0;
        PopupPosition alignment = this.customAlignment;
        // With every override null, the hash is the text hash times 31^4: for "A", 65 * 923521 =
        // 60028865.
        int result = ((((h * 31 + fontHash) * 31 + sizeHash) * 31 + colorHash) * 31 + (alignment != null ? alignment.hashCode() : 0));
        return result;
    }

    @Override
    public final String toString() {
        return "UCFirstLayerTitle(text="+this.text+", customFont="+this.customFont+", customTextSizeInSp="+this.customTextSizeInSp+", customTextColor="+this.customTextColor+", customAlignment="+this.customAlignment+")";
    }
}
