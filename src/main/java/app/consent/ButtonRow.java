/*
 * Describes buttons laid out in a row: a ButtonArrangement equal to another row exactly when their
 * button lists are equal. A row never equals a column holding the same list, since each class
 * checks for its own type.
 */
package app.consent;

import checks.Checks;
import layouts.ButtonArrangement;


import java.util.List;

public final class ButtonRow extends ButtonArrangement {
    public final List buttons;

    public ButtonRow(List list) {
        this.buttons = list;
    }

    public final String toString() {
        return "Row(buttons=" + this.buttons + ')';
    }

    public final int hashCode() {
        return this.buttons.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonRow)) {
            return false;
        }
        if (!Checks.areEqual(this.buttons, ((ButtonRow) obj).buttons)) {
            return false;
        }
        return true;
    }
}
