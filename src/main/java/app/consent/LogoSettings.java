/*
 * Header image variant holding a required image source and an optional alignment. heightInDp is
 * null in every instance because the constructor sets it to nothing else. Equality and hashing
 * cover all three fields.
 */
package app.consent;

import alignment.SectionAlignment;
import runtime.Checks;

public final class LogoSettings extends HeaderImage {
    public final ImageSource image;
    public final SectionAlignment alignment;
    public final Float heightInDp;

    public LogoSettings(final ImageSource image, final SectionAlignment alignment) {
        super();
        Checks.checkNotNullParameter(image, "image");
        this.image = image;
        this.alignment = alignment;
        this.heightInDp = null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogoSettings)) {
            return false;
        }
        final LogoSettings logoSettings = (LogoSettings)o;
        // alignment is compared with ==, by reference, so two null alignments count as equal.
        return Checks.areEqual(this.image, logoSettings.image) && this.alignment == logoSettings.alignment && Checks.areEqual(this.heightInDp, logoSettings.heightInDp);
    }

    @Override
    public final int hashCode() {
        // image needs no null test because the constructor checks it. The nullable fields add 0
        // when null, and heightInDp is always null, so the result is (image hash * 31 + alignment
        // hash) * 31. For example, hashes 2 and 5 give (62 + 5) * 31 = 2077.
        final int n = this.image.hashCode() * 31;
        final SectionAlignment alignment = this.alignment;
        int hashCode;
        if (alignment == null) {
            hashCode = 0;
        }
        else {
            hashCode = alignment.hashCode();
        }
        final int n2 = (n + hashCode) * 31;
        final Float heightInDp = this.heightInDp;
        int hashCode2;
        if (heightInDp == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = heightInDp.hashCode();
        }
        return n2 + hashCode2;
    }

    @Override
    public final String toString() {
        return "LogoSettings(image=" + this.image + ", alignment=" + this.alignment + ", heightInDp=" + this.heightInDp + ")";
    }
}
