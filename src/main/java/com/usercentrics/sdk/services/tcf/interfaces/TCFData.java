package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

/** The TCF part of the settings: b purposes, c special features. */
public final class TCFData {
    public final List b;
    public final List c;

    public TCFData(List purposes, List specialFeatures) {
        this.b = purposes;
        this.c = specialFeatures;
    }
}
