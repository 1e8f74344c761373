package uifactory;

import storage.StorageService;

/** Records which UI variant is shown. */
public final class UiVariantTracker {
    /**
     * FirstLayerTest reads the shown variant, e.g. "SHEET", from this storage under "ui_variant".
     */
    public final StorageService store;

    public UiVariantTracker(StorageService store) {
        this.store = store;
    }
}
