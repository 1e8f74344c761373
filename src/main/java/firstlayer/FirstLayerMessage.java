/*
 * Immutable description of the first-layer message: its text plus optional overrides for font,
 * size in sp, alignment, text colour, link colour and link underlining. The single constructor
 * sets only the text and leaves every override null, so two messages built through it are equal
 * exactly when their texts are. equals and hashCode both cover all seven fields, which keeps equal
 * messages on equal hashes.
 */
package firstlayer;

import android.graphics.Typeface;

import app.consent.PopupPosition;

public final class FirstLayerMessage {
    public final String text;
    public final Typeface customFont;
    public final Float customTextSizeInSp;
    public final PopupPosition customAlignment;
    public final Integer customTextColor;
    public final Integer customLinkTextColor;
    public final Boolean customUnderlineLink;

    public FirstLayerMessage(String text) {
        checks.Checks.checkParameterNotNull(text, "text");
        this.text = text;
        this.customFont = null;
        this.customTextSizeInSp = null;
        this.customAlignment = null;
        this.customTextColor = null;
        this.customLinkTextColor = null;
        this.customUnderlineLink = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirstLayerMessage)) {
            return false;
        }
        FirstLayerMessage other = (FirstLayerMessage) o;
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
        // Alignment is compared by reference, unlike the other fields, which go through areEqual.
        if (this.customAlignment != other.customAlignment) {
            return false;
        }
        if (!checks.Checks.areEqual(this.customTextColor, other.customTextColor)) {
            return false;
        }
        if (!checks.Checks.areEqual(this.customLinkTextColor, other.customLinkTextColor)) {
            return false;
        }
        if (!checks.Checks.areEqual(this.customUnderlineLink, other.customUnderlineLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor checks text as non-null, so only the custom fields need null guards
        // here; a null override contributes 0.
        int h = this.text.hashCode();
        Typeface typeface = this.customFont;
        int fontHash = typeface != null ? typeface.hashCode() : 0;
        Float textSize = this.customTextSizeInSp;
        int sizeHash = textSize != null ? textSize.hashCode() : 0;
        PopupPosition alignment = this.customAlignment;
        int alignmentHash = alignment != null ? alignment.hashCode() : 0;
        Integer color = this.customTextColor;
        int colorHash = color != null ? color.hashCode() : 0;
        color = this.customLinkTextColor;
        int linkColorHash = color != null ? color.hashCode() : 0;
        Boolean underline = this.customUnderlineLink;
        int underlineHash = underline != null ? underline.hashCode() : 0;
        // Each field is folded in with the usual multiply-by-31 step. With all overrides null, as
        // the constructor leaves them, the result is the text's hash times 31^6, wrapped by int
        // overflow.
        int result = (((((h * 31 + fontHash) * 31 + sizeHash) * 31 + alignmentHash) * 31 + colorHash) * 31 + linkColorHash) * 31 + underlineHash;
        return result;
    }

    @Override
    public final String toString() {
        // Each field is printed by name, with a missing override shown as null.
        return "UCFirstLayerMessage(text="+this.text+", customFont="+this.customFont+", customTextSizeInSp="+this.customTextSizeInSp+", customAlignment="+this.customAlignment+", customTextColor="+this.customTextColor+", customLinkTextColor="+this.customLinkTextColor+", customUnderlineLink="+this.customUnderlineLink+")";
    }
}
