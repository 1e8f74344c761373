/*
 * Zero-argument thunk that builds one of the view model's text or layout sections when invoked;
 * the view model keeps three of them behind LazyValues. Kinds 1 and 2 read only
 * layerSettings.texts. Kind 0 combines two other lazy sections with the style config, theme and
 * button labels.
 */
package firstlayer;

import app.consent.FirstLayerStyleSettings;

import content.FirstLayerContentCompanion;

import functions.Thunk;

import java.util.List;

import lambdas.ArityLambda;

import layouts.ButtonArrangement;

import texts.LayerTexts;

// kind 0 builds the first layer content, kind 1 the message, any other kind the title.
public final class LayerStateProvider extends ArityLambda implements Thunk {
    public final FirstLayerStyleSettings config;
    public final int kind;
    public final FirstLayerViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Reads the CCPA toggle state lazily, so computing kind 0 forces the toggle state to
                // be built first.
                boolean hasCCPAToggle = (CcpaToggleState) this.viewModel.ccpaToggleState.getValue() != null;
                ButtonArrangement alignment;
                // config is optional; without it, the button arrangement passed on is null.
                if (this.config != null) {
                    alignment = this.config.buttonLayout;
                } else {
                    alignment = null;
                }
                // The button list comes from buttonsState, so it already reflects the
                // landscape-or-large choice made in LayerDataProvider.
                List buttons = (List) this.viewModel.buttonsState.getValue();
                return FirstLayerContentCompanion.create(hasCCPAToggle, alignment, buttons, this.viewModel.theme, this.viewModel.buttonLabels);
            }
            case 1: {
                LayerTexts texts = this.viewModel.layerSettings.texts;
                String message = (String) texts.message;
                // Only null falls back to defaultMessage; an empty message string is kept as it
                // is.
                if (message == null) {
                    message = (String) texts.defaultMessage;
                }

                return new FirstLayerMessage(message);
            }
            default: {
                String title = (String) this.viewModel.layerSettings.texts.title;
                // The title is passed without a fallback, so FirstLayerTitle's non-null check
                // applies to it directly.
                return new FirstLayerTitle(title);
            }
        }
    }

    public LayerStateProvider(FirstLayerViewModel viewModel, FirstLayerStyleSettings config, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.config = config;
    }
}
