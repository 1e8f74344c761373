package cmp;

/** The UI variant shown, stored under "ui_variant". */
public enum UiVariant {
    SHEET,
    FULL,
    POPUP_BOTTOM,
    POPUP_CENTER
}
