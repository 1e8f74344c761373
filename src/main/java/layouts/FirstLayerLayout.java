package layouts;

/** The first layer's layout in the settings; the ordinal picks sheet, full screen, bottom or center popup. */
public enum FirstLayerLayout {
    /**
     * The settings pick a layout by ordinal, so reordering these constants changes which layout is
     * chosen.
     */
    SHEET,
    FULL,
    POPUP_BOTTOM,
    POPUP_CENTER
}
