package content;

import cmp.GeneralLabels;

import java.util.List;

/** The first layer's buttons (ButtonSettings), in a column or a row, with their labels. */
public final class FirstLayerContent {
    public final List buttons;
    public final boolean column;
    public final GeneralLabels labels;

    public FirstLayerContent(List buttons, boolean column, GeneralLabels labels) {
        this.buttons = buttons;
        this.column = column;
        this.labels = labels;
    }
}
