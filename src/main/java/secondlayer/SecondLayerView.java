/*
 * Renders a SecondLayerPresenter as one scrolling column, rebuilt on each call to show: a toggle
 * per category followed by its service names, toggles for TCF purposes and special features, then
 * accept, deny and save buttons. The toggles are also stored in the presenter's component cache,
 * category toggles by slug in primary and TCF toggles in secondary. Category changes and button
 * clicks go back to the presenter.
 */
package secondlayer;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.consent.CategoryProps;
import app.consent.PurposeProps;
import app.consent.SpecialFeatureProps;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;
import style.BannerStyle;
import util.Units;
import viewcache.CachedComponent;

import java.util.LinkedHashMap;
import java.util.Map;

/** The second layer: a toggle per category, with its services, then the TCF purposes and special features, then the buttons. */
public final class SecondLayerView extends ScrollView {
    public final BannerStyle theme;
    /**
     * A ScrollView takes one direct child, so every row goes into this inner column.
     */
    private final LinearLayout rows;

    public SecondLayerView(Context context, BannerStyle theme) {
        super(context);
        this.theme = theme;
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        int padding = Units.dpToPxInt(context, 16);
        rows.setPadding(padding, padding, padding, padding);
        addView(rows);
    }

    public void show(SecondLayerPresenter presenter) {
        // Clearing first stops a second call to show from adding every row twice.
        rows.removeAllViews();
        // The map is created on first use and then reused; put replaces the entry for a slug
        // already present, so the cache holds the latest rows.
        Map<String, CachedComponent> categories = presenter.cache.primary.computeIfAbsent("categories", k -> new LinkedHashMap<>());
        for (CategoryProps category : presenter.categories) {
            ToggleRow row = toggle(category.category.label, category.checked);
            // Toggles of essential categories are shown disabled.
            row.setEnabled(!category.category.isEssential);
            // A change sets the presenter's choice for every service in that category.
            row.setOnCheckedChangeListener((v, checked) -> presenter.toggle(category, checked));
            categories.put(category.category.categorySlug, row);
            for (Object service : category.services) {
                TextView name = new TextView(getContext());
                name.setText(((UsercentricsService) service).name);
                if (theme.colors.textSecondaryColor != null) {
                    name.setTextColor(theme.colors.textSecondaryColor);
                }
                rows.addView(name);
            }
        }
        Map<String, CachedComponent> tcf = presenter.cache.secondary.computeIfAbsent("tcf", k -> new LinkedHashMap<>());
        for (Object item : presenter.purposes) {
            PurposeProps purpose = (PurposeProps) item;
            // Keys such as "purpose 1" and "feature 1" keep purposes and special features apart
            // when their ids are equal.
            tcf.put("purpose " + purpose.purpose.id, toggle(purpose.purpose.name, purpose.checked));
        }
        for (Object item : presenter.specialFeatures) {
            SpecialFeatureProps feature = (SpecialFeatureProps) item;
            tcf.put("feature " + feature.specialFeature.id, toggle(feature.specialFeature.name, feature.checked));
        }
        button(presenter.translations.labels.acceptAll, presenter::acceptAll);
        button(presenter.translations.labels.denyAll, presenter::denyAll);
        button(presenter.translations.labels.save, presenter::save);
    }

    /**
     * The row is added to the column before it is returned, so the order of calls sets the order
     * on screen.
     */
    private ToggleRow toggle(String label, boolean checked) {
        ToggleRow row = new ToggleRow(getContext());
        row.setText(label);
        row.setTypeface(Typeface.DEFAULT_BOLD);
        row.setChecked(checked);
        rows.addView(row);
        return row;
    }

    private void button(String label, Runnable action) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> action.run());
        rows.addView(button);
    }
}
