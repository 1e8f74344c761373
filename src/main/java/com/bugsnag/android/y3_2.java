package com.bugsnag.android;

import functions.Callback;
import secondlayer.SecondLayerPresenter;
import secondlayer.SecondLayerView;

/** The app's small view listener. Kind 1 shows a second-layer presenter's rows in the view b. */
public final class y3_2 implements Callback {
    public final int kind;
    public final Object b;

    public y3_2(int kind, Object b) {
        this.kind = kind;
        this.b = b;
    }

    @Override
    public Object invoke(Object presenter) {
        ((SecondLayerView) b).show((SecondLayerPresenter) presenter);
        return presenter;
    }
}
