/*
 * Describes a popup layout by its position. The only constructor leaves both margins null. equals,
 * hashCode and toString compare and print all three fields.
 */
package app.consent;

import enums.IntEnums;
import lang.Checks;
import presentation.Layout;

public final class Popup extends Layout {
    public final int position;
    public final Float horizontalMarginInDp;
    public final Float verticalMarginInDp;

    public Popup(int i) {
        super();
        // The position is passed to SdkUtils.checkParameter under the name "position" before it is
        // stored.
        SdkUtils.checkParameter(i, "position");
        this.position = i;
        this.horizontalMarginInDp = null;
        this.verticalMarginInDp = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Popup)) {
            return false;
        }
        Popup popup = (Popup) obj;
        if (this.position != popup.position || !Checks.equal(this.horizontalMarginInDp, popup.horizontalMarginInDp) || !Checks.equal(this.verticalMarginInDp, popup.verticalMarginInDp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses IntEnums.ordinal of the position rather than the raw int. It is combined
        // with the margin hashes in a 31-multiplier chain, and a null margin counts as 0.
        int iB = IntEnums.ordinal(this.position) * 31;
        Float horizontal = this.horizontalMarginInDp;
        int iHashCode = (iB + (horizontal == null ? 0 : horizontal.hashCode())) * 31;
        Float vertical = this.verticalMarginInDp;
        return iHashCode + (vertical != null ? vertical.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Popup(position=" + SdkUtils.positionName(this.position) + ", horizontalMarginInDp=" + this.horizontalMarginInDp + ", verticalMarginInDp=" + this.verticalMarginInDp + ")";
    }
}
