package com.bugsnag.android;

import app.consent.UsercentricsService;
import base.UnitValue;
import cmp.UiContent;
import consentflow.ConsentFlow;
import functions.Callback;
import functions.Callback0;
import org.json.JSONObject;
import viewdata.ViewData;

/**
 * Kind 2, called with the translations of language b loaded for the SDK object a, makes the SDK
 * take them and runs the task c. Kind 4, run, hands the view data of content d for the flow c to
 * the callback a.
 */
public final class PendingTask implements Runnable, Callback {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public PendingTask(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Callback) a).invoke(new ViewData((UiContent) d, ((ConsentFlow) c).controllerId));
    }

    @Override
    public Object invoke(Object translations) {
        ((UsercentricsService) a).applyTranslations((String) b, (JSONObject) translations);
        ((Callback0) c).invoke();
        return UnitValue.INSTANCE;
    }
}
