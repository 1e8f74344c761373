/*
 * Describes buttons stacked as a column: a ButtonArrangement whose identity is its button list, so
 * two columns holding equal lists are equal.
 */
package app.consent;

import checks.Checks;
import layouts.ButtonArrangement;


import java.util.List;

public final class ButtonColumn extends ButtonArrangement {
    public final List buttons;

    public ButtonColumn(List list) {
        this.buttons = list;
    }

    public final String toString() {
        return "Column(buttons=" + this.buttons + ')';
    }

    public final int hashCode() {
        // Delegates to the list, so buttons must be non-null when the column is hashed.
        return this.buttons.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonColumn)) {
            return false;
        }
        if (!Checks.areEqual(this.buttons, ((ButtonColumn) obj).buttons)) {
            return false;
        }
        return true;
    }
}
