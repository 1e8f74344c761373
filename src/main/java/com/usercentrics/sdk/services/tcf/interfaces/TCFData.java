package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

/** The TCF part of the settings: purposes and special features. */
public final class TCFData {
    public final List purposes;
    public final List specialFeatures;

    public TCFData(List purposes, List specialFeatures) {
        this.purposes = purposes;
        this.specialFeatures = specialFeatures;
    }
}
