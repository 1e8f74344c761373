package com.bugsnag.android;

import firstlayer.FirstLayerViewModel;
import firstlayer.LayerDataProvider;
import functions.Callback0;

/** The app's small value holder. Kind 4 gives the first layer's header image: the logo b, or the texts' header image of the view model c. */
public final class m3_2 implements Callback0 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public m3_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return b != null ? b : new LayerDataProvider((FirstLayerViewModel) c, 4).invoke();
    }
}
