/*
 * Immutable pair of a TCF special feature and its checkbox state, compared by both fields.
 */
package app.consent;

import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;

import lang.Checks;

public final class SpecialFeatureProps {
    public final boolean checked;
    public final TCFSpecialFeature specialFeature;

    public SpecialFeatureProps(boolean checked, TCFSpecialFeature specialFeature) {
        this.checked = checked;
        this.specialFeature = specialFeature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialFeatureProps)) {
            return false;
        }
        SpecialFeatureProps specialFeatureProps = (SpecialFeatureProps) obj;
        if (this.checked != specialFeatureProps.checked || !Checks.equal(this.specialFeature, specialFeatureProps.specialFeature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.checked;
        if (z) {
            z = true;
        }
        // The hash is the feature hash plus 31 when checked. For example, a feature hash of 7
        // gives 38 when checked and 7 when not, and specialFeature must be non-null here.
        return this.specialFeature.hashCode() + ((z ? 1 : 0) * 31);
    }

    @Override
    public String toString() {
        return "SpecialFeatureProps(checked=" + this.checked + ", specialFeature=" + this.specialFeature + ")";
    }
}
