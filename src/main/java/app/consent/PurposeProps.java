/*
 * Immutable holder pairing a TCF purpose with its consent and legitimate-interest checkbox states,
 * compared by value across all three fields.
 */
package app.consent;

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;

import lang.Checks;

public final class PurposeProps {
    public final boolean checked;
    public final boolean legitimateInterestChecked;
    public final TCFPurpose purpose;

    public PurposeProps(boolean checked, boolean legitimateInterestChecked, TCFPurpose purpose) {
        this.checked = checked;
        this.legitimateInterestChecked = legitimateInterestChecked;
        this.purpose = purpose;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurposeProps)) {
            return false;
        }
        PurposeProps purposeProps = (PurposeProps) obj;
        if (this.checked != purposeProps.checked || this.legitimateInterestChecked != purposeProps.legitimateInterestChecked || !Checks.equal(this.purpose, purposeProps.purpose)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag adds 1 or 0 in a 31-multiplier chain. For example, checked true and legitimate
        // interest false gives (31 + 0) * 31 = 961 plus the purpose hash, so purpose must be
        // non-null here.
        int i = (this.checked ? 1 : 0) * 31;
        int i2 = (i + (this.legitimateInterestChecked ? 1 : 0)) * 31;
        return this.purpose.hashCode() + i2;
    }

    @Override
    public String toString() {
        return "PurposeProps(checked=" + this.checked + ", legitimateInterestChecked=" + this.legitimateInterestChecked + ", purpose=" + this.purpose + ")";
    }
}
