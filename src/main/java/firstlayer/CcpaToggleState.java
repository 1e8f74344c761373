/*
 * Immutable value pairing the CCPA toggle's label with its starting on/off state; equality and
 * hashing use both fields, so two toggles match only when label and starting value agree.
 */
package firstlayer;

public final class CcpaToggleState {
    public final String label;
    public final boolean initialValue;

    public CcpaToggleState(String label, boolean initialValue) {
        // The label must be non-null, since hashCode calls label.hashCode() without a null guard.
        checks.Checks.checkParameterNotNull(label, "label");
        this.label = label;
        this.initialValue = initialValue;
    }

    @Override
    public final String toString() {
        return "UCFirstLayerCCPAToggle(label=" + this.label + ", initialValue=" + this.initialValue + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CcpaToggleState)) {
            return false;
        }
        CcpaToggleState other = (CcpaToggleState) o;
        String otherLabel = other.label;
        if (!checks.Checks.areEqual(this.label, otherLabel)) {
            return false;
        }
        return this.initialValue == other.initialValue;
    }

    @Override
    public final int hashCode() {
        int result = this.label.hashCode();
        // Example: label "A" has hash 65, so a true toggle hashes to 65 * 31 + 1 = 2016 and a
        // false one to 2015.
        result = result * 31 + (this.initialValue ? 1 : 0);
        return result;
    }
}
