package com.bugsnag.android;

import firstlayer.FirstLayerViewModel;
import firstlayer.LayerDataProvider;
import functions.Callback0;

/** Kind 4 gives the first layer's header image: the logo, or the texts' header image of the view model. */
public final class HeaderImageProvider implements Callback0 {
    public final Object config;
    public final Object logo;
    public final Object viewModel;
    public final int kind;

    public HeaderImageProvider(Object config, Object logo, Object viewModel, int kind) {
        this.config = config;
        this.logo = logo;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The view model is read only when logo is null. A new provider is made on each call.
        return logo != null ? logo : new LayerDataProvider((FirstLayerViewModel) viewModel, 4).invoke();
    }
}
