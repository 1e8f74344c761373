/*
 * Immutable value pairing a TCF vendor with two toggle states, consent and legitimate interest,
 * with field-wise equality, hashing and a readable string.
 */
package app.consent;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import runtime.Checks;

public final class VendorProps {
    public final boolean checked;
    public final boolean legitimateInterestChecked;
    public final TCFVendor vendor;

    public VendorProps(final boolean checked, final boolean legitimateInterestChecked, final TCFVendor vendor) {
        this.checked = checked;
        this.legitimateInterestChecked = legitimateInterestChecked;
        this.vendor = vendor;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VendorProps)) {
            return false;
        }
        final VendorProps vendorProps = (VendorProps)o;
        // The booleans are compared first, so a toggle mismatch short-circuits before the vendor
        // comparison.
        return this.checked == vendorProps.checked && this.legitimateInterestChecked == vendorProps.legitimateInterestChecked && Checks.areEqual(this.vendor, vendorProps.vendor);
    }

    @Override
    public final int hashCode() {
        final int checked = this.checked ? 1 : 0;
        final int legitimateInterestChecked = this.legitimateInterestChecked ? 1 : 0;
        // Each boolean counts as 1 or 0. For example, checked true, legitimateInterestChecked
        // false and vendor hash 7 give (1 * 31 + 0) * 31 + 7 = 968. vendor is dereferenced
        // directly, so a null vendor throws NullPointerException.
        return (checked * 31 + legitimateInterestChecked) * 31 + this.vendor.hashCode();
    }

    @Override
    public final String toString() {
        return "VendorProps(checked=" + this.checked + ", legitimateInterestChecked=" + this.legitimateInterestChecked + ", vendor=" + this.vendor + ")";
    }
}
