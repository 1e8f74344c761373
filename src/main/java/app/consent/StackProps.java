/*
 * Immutable pair of a TCF stack and its checkbox state, compared by both fields.
 */
package app.consent;

import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;

import lang.Checks;

public final class StackProps {
    public final boolean checked;
    public final TCFStack stack;

    public StackProps(boolean checked, TCFStack stack) {
        this.checked = checked;
        this.stack = stack;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackProps)) {
            return false;
        }
        StackProps stackProps = (StackProps) obj;
        if (this.checked != stackProps.checked || !Checks.equal(this.stack, stackProps.stack)) {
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
        // Adds 31 to the stack hash when checked, so checked and unchecked props for the same
        // stack hash differently. stack must be non-null here.
        return this.stack.hashCode() + ((z ? 1 : 0) * 31);
    }

    @Override
    public String toString() {
        return "StackProps(checked=" + this.checked + ", stack=" + this.stack + ")";
    }
}
