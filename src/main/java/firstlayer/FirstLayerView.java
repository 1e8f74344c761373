/*
 * Builds the first layer as one vertical column from its view model's state: title, message,
 * links, an optional CCPA switch, card groups, then the buttons in a row or column. Each state
 * value is read once, through getValue, while the view is built, and nothing here reads it again.
 * Clicks go back to the view model: links call openMoreInformation or open a browser, the switch
 * sets ccpaInitialValue, and buttons call handleAction with their ButtonType.
 */
package firstlayer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.consent.ButtonSettings;
import cards.CardGroupState;
import cmp.GeneralLabels;
import content.FirstLayerContent;
import settings.ButtonType;
import settings.CardSettings;
import settings.LinkSettings;
import settings.LinkType;
import style.BannerStyle;
import util.Units;

import java.util.List;

/**
 * The first layer, as its view model gives it: title, message, links, the CCPA toggle when there
 * is one, card groups, and the buttons.
 */
public final class FirstLayerView extends LinearLayout {

    public FirstLayerView(Context context, BannerStyle style, float cornerRadius, FirstLayerViewModel viewModel) {
        super(context);
        setOrientation(VERTICAL);
        int padding = Units.dpToPxInt(context, 16);
        setPadding(padding, padding, padding, padding);
        addView(text(((FirstLayerTitle) viewModel.titleState.getValue()).text, style.typography.sizes.title, style.typography.bold, style.colors.textColor));
        addView(text(viewModel.getMessage().text, style.typography.sizes.body, style.typography.normal, style.colors.textSecondaryColor));
        for (Object item : (List) viewModel.linksState.getValue()) {
            LinkSettings link = (LinkSettings) item;
            TextView view = text(link.label, style.typography.sizes.body, style.typography.normal, style.colors.linkColor);
            view.setOnClickListener(v -> {
                if (link.type == LinkType.URL) {
                    // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity. Any
                    // link type other than URL opens the more-information view instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    viewModel.openMoreInformation(null);
                }
            });
            addView(view);
        }
        CcpaToggleState toggle = (CcpaToggleState) viewModel.ccpaToggleState.getValue();
        // A null toggle state means no CCPA switch is added.
        if (toggle != null) {
            Switch view = new Switch(context);
            view.setText(toggle.label);
            view.setChecked(toggle.initialValue);
            // The choice is only written back into the view model's ccpaInitialValue.
            view.setOnCheckedChangeListener((v, checked) -> viewModel.ccpaInitialValue = checked);
            addView(view);
        }
        for (Object item : (List) viewModel.cardGroupsState.getValue()) {
            CardGroupState group = (CardGroupState) item;
            addView(text(group.name, style.typography.sizes.body, style.typography.bold, style.colors.textColor));
            for (Object card : group.cards) {
                addView(text(((CardSettings) card).title, style.typography.sizes.small, style.typography.bold, style.colors.textColor));
                addView(text(((CardSettings) card).description, style.typography.sizes.small, style.typography.normal, style.colors.textSecondaryColor));
            }
        }
        FirstLayerContent content = (FirstLayerContent) viewModel.firstLayerState.getValue();
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(content.column ? VERTICAL : HORIZONTAL);
        for (Object item : content.buttons) {
            ButtonSettings settings = (ButtonSettings) item;
            // Button type codes start at 1, with 0 standing for none, so code 1 picks ButtonType's
            // first constant.
            ButtonType type = ButtonType.values()[settings.type - 1];
            Button button = new Button(context);
            button.setText(label(content.labels, type));
            if (settings.textColor != null) {
                button.setTextColor(settings.textColor);
            }
            if (settings.backgroundColor != null) {
                GradientDrawable background = new GradientDrawable();
                // The colour and corner radius are applied only when a background colour is set.
                // Without one the button keeps its default background, and cornerRadius has no
                // effect.
                background.setColor(settings.backgroundColor);
                background.setCornerRadius(cornerRadius);
                button.setBackground(background);
            }
            button.setOnClickListener(v -> viewModel.handleAction(type));
            // In a column each button fills the width (-1, MATCH_PARENT). In a row each button
            // gets width 0 and weight 1, so three buttons share the row in equal thirds. Height is
            // WRAP_CONTENT (-2).
            buttons.addView(button, new LayoutParams(content.column ? -1 : 0, -2, 1));
        }
        addView(buttons);
    }

    /**
     * Any type other than accept-all, deny-all and more falls to the default branch and gets the
     * save label.
     */
    private static String label(GeneralLabels labels, ButtonType type) {
        switch (type) {
            case ACCEPT_ALL:
                return labels.acceptAll;
            case DENY_ALL:
                return labels.denyAll;
            case MORE:
                return labels.more;
            default:
                return labels.save;
        }
    }

    /**
     * Size is in sp, as setTextSize(float) takes it. A null colour leaves the default text colour.
     */
    private TextView text(CharSequence text, float size, Typeface typeface, Integer color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(size);
        view.setTypeface(typeface);
        if (color != null) {
            view.setTextColor(color);
        }
        return view;
    }
}
