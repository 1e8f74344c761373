/*
 * Zero-argument thunk that computes one first-layer section from a FirstLayerViewModel, choosing
 * the section by an integer kind fixed at construction. invoke handles the simple sections
 * directly: the CCPA toggle state (0), text alignment (3), header image URL (4) and the popup flag
 * (any other kind). Kinds 1, 2 and 5 go to buildItems for the list sections. Results are read from
 * the view model's layer settings each time invoke runs, so caching is up to whatever wraps the
 * provider, such as the view model's LazyValues.
 */
package firstlayer;

import alignment.SectionAlignment;

import androidx.emoji2.text.ToggleSettings;
import androidx.fragment.app.UnmatchedCaseException;

import app.consent.ImageUrl;
import app.consent.LayerVisibility;
import app.consent.Popup;
import app.consent.PopupPosition;
import banner.TextAlignmentMappings;

import cards.CardGroupState;

import collections.CollectionSizes;


import functions.Thunk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lambdas.ArityLambda;

import settings.CardGroup;
import settings.CardSettings;
import settings.LinkSettings;
import settings.LinkType;

import viewcache.ComponentCache;

import strings.StringChecks;

public final class LayerDataProvider extends ArityLambda implements Thunk {
    public final int kind;
    public final FirstLayerViewModel viewModel;

    // kind 1 builds the card groups, kind 2 picks the toggle section's buttons, other kinds the visible links.
    public final List buildItems() {
        FirstLayerViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 1: {
                Iterable cardGroups = (Iterable) viewModel.layerSettings.cardGroups;
                // Lists are presized from the source collection's size, with 10 as the fallback
                // given to sizeOrDefault.
                ArrayList groupStates = new ArrayList<>(CollectionSizes.sizeOrDefault(cardGroups, 10));
                for (CardGroup group : (Iterable<CardGroup>) cardGroups) {
                    String name = group.title;
                    Iterable cards = (Iterable) group.cards;
                    ArrayList cardStates = new ArrayList<>(CollectionSizes.sizeOrDefault(cards, 10));
                    Iterator iterator = cards.iterator();
                    ComponentCache spanFactory = viewModel.spanFactory;
                    while (iterator.hasNext()) {
                        CardSettings card = (CardSettings) iterator.next();
                        // Each card is rebuilt from its title and the spanFactory's resolved form
                        // of the whole card; one spanFactory serves every group.
                        cardStates.add(new CardSettings(card.title, spanFactory.resolve(card)));
                    }
                    // complete() runs once per group, after all of that group's cards are
                    // resolved, and before the next group starts.
                    spanFactory.complete();
                    groupStates.add(new CardGroupState(name, cardStates, null));
                }

                return (List) checks.Checks.compactList(groupStates);
            }
            case 2: {
                boolean landscapeOrLarge = viewModel.landscapeOrLarge;
                ToggleSettings toggleSettings = viewModel.layerSettings.toggleSettings;
                // Landscape or large layouts get the toggle settings' separate landscape button
                // list; the chosen list is returned as stored.
                return landscapeOrLarge ? toggleSettings.landscapeButtons : toggleSettings.buttons;
            }
            default: {
                LayerVisibility linksSettings = viewModel.linksSettings;
                // URL links are dropped only when links are limited to the second layer or hidden.
                // For example, with HIDDEN, a URL link and a link of another type reduce to just
                // the second one. Links of any other type are always kept.
                boolean hideUrls = linksSettings == LayerVisibility.SECOND_LAYER_ONLY || linksSettings == LayerVisibility.HIDDEN;
                Iterable links = viewModel.layerSettings.texts.links;
                ArrayList visibleLinks = new ArrayList<>();
                for (Object element : links) {
                    LinkSettings link = (LinkSettings) element;
                    if (!(hideUrls && link.type == LinkType.URL)) {
                        visibleLinks.add(element);
                    }
                }

                return (List) checks.Checks.compactList(visibleLinks);
            }
        }
    }

    public LayerDataProvider(FirstLayerViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        FirstLayerViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                ToggleSettings toggleSettings = viewModel.layerSettings.toggleSettings;
                ToggleLabel toggle = toggleSettings.ccpaToggle;
                // No toggle label means no toggle, so null is returned; the starting value comes
                // from the toggle settings.
                return toggle != null ? new CcpaToggleState(toggle.label, toggleSettings.ccpaInitialValue) : null;
            }
            case 1:
                return this.buildItems();
            case 2:
                return this.buildItems();
            case 3: {
                SectionAlignment alignment = (SectionAlignment) viewModel.layerSettings.texts.alignment;
                // A null alignment maps to -1 and gives a null result; table values 1, 2 and 3
                // become START, CENTER and END.
                int mapped = alignment == null ? -1 : TextAlignmentMappings.BY_SECTION_ALIGNMENT[alignment.ordinal()];
                Object result = null;
                if (mapped != -1) {
                    if (mapped == 1) {
                        result = PopupPosition.START;
                    } else if (mapped == 2) {
                        result = PopupPosition.CENTER;
                    } else if (mapped == 3) {
                        result = PopupPosition.END;
                    } else {
                        // Any other mapped value throws UnmatchedCaseException instead of
                        // returning null.
                        throw new UnmatchedCaseException(null);
                    }
                }

                return result;
            }
            case 4: {
                String imageUrl = (String) viewModel.layerSettings.texts.headerImageUrl;
                // A null or blank URL, as judged by StringChecks.isBlank, yields null instead of
                // an ImageUrl.
                return imageUrl != null && !StringChecks.isBlank(imageUrl) ? new ImageUrl(imageUrl) : null;
            }
            case 5:
                return this.buildItems();
            default:
                // Returns a Boolean, true only for a Popup.
                return viewModel.settings instanceof Popup;
        }
    }
}
