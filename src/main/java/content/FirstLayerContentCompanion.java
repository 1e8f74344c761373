package content;

import app.consent.ButtonColumn;
import app.consent.ButtonRow;
import app.consent.ButtonSettings;
import cmp.GeneralLabels;
import layouts.ButtonArrangement;
import settings.ButtonType;
import style.BannerStyle;
import style.ButtonStyle;

import java.util.ArrayList;
import java.util.List;

/** Companion of FirstLayerContent. */
public final class FirstLayerContentCompanion {
    /**
     * The buttons of the first-layer style's arrangement when it gives one; otherwise the settings'
     * button types in a column, coloured by the style: accept all primary, deny all as deny, more
     * secondary, save tertiary.
     */
    public static FirstLayerContent create(boolean hasCCPAToggle, ButtonArrangement arrangement, List types, BannerStyle theme, GeneralLabels labels) {
        if (arrangement instanceof ButtonRow) {
            return new FirstLayerContent(((ButtonRow) arrangement).buttons, false, labels);
        }
        if (arrangement instanceof ButtonColumn) {
            return new FirstLayerContent(((ButtonColumn) arrangement).buttons, true, labels);
        }
        // Indexed by ButtonType ordinal, so this order must follow ButtonType's declaration order.
        // A fifth type would overflow the array.
        ButtonStyle[] styles = {theme.buttons.primary, theme.buttons.deny, theme.buttons.secondary, theme.buttons.tertiary};
        List buttons = new ArrayList();
        for (Object type : types) {
            ButtonStyle style = styles[((ButtonType) type).ordinal()];
            // Ids start at 1: the first type, ordinal 0, gets id 1.
            buttons.add(new ButtonSettings(((ButtonType) type).ordinal() + 1, style.text, style.background, 0));
        }
        // Without an arrangement, the buttons are always in a column.
        return new FirstLayerContent(buttons, true, labels);
    }
}
