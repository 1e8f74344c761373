/*
 * Passes a second-layer presenter to the view given at construction so the view shows its rows,
 * then returns that same presenter unchanged.
 */
package com.bugsnag.android;

import functions.Callback;
import secondlayer.SecondLayerPresenter;
import secondlayer.SecondLayerView;

/** Kind 1 shows a second-layer presenter's rows in the view. */
public final class PresenterViewListener implements Callback {
    public final int kind;
    public final Object view;

    public PresenterViewListener(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object presenter) {
        ((SecondLayerView) view).show((SecondLayerPresenter) presenter);
        return presenter;
    }
}
