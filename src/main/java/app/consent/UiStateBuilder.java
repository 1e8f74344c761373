/*
 * Turns customization data and optional banner settings into a BannerController, builds it once
 * per builder and returns the cached controller on later calls. When service dependencies exist,
 * buildState first overwrites the static UiDependencies fields, so all code reading them sees the
 * latest sanitizer, cookie service, store and aria labels. It then merges colors, fonts, toggle
 * colors and button styles into a BannerStyle, and values from the banner's general style settings
 * override the customization's own. That style goes, with a BannerListener, into the new
 * controller.
 */
package app.consent;

import android.content.Context;
import android.graphics.Typeface;

import com.drarolix.ctl.AWActivity;
import com.usercentrics.sdk.ui.color.UsercentricsShadedColor;

import java.util.Arrays;

public final class UiStateBuilder {
    /**
     * Null until the first buildState call and set once after that, so later calls ignore all
     * their new arguments.
     */
    public BannerController cachedState;
    public functions.UnaryFunction callback;
    public final Context context;
    public final BannerSettings data;

    public UiStateBuilder(AWActivity activity, BannerSettings bs) {
        this.context = activity;
        this.data = bs;
    }

    /**
     * Static, and it takes its builder as an argument. The result depends on whether an earlier
     * call already filled cachedState.
     */
    public static final BannerController buildState(UiStateBuilder uiStateBuilder, UsercentricsRepository consentDetails, Integer timeout, boolean enableAccessibility, uifactory.PredefinedUIFactoryHolder holder) {
        BannerController controller;
        BannerController bc = uiStateBuilder.cachedState;
        if (bc == null) {
            uifactory.UiHolder uiHolder = holder.uiHolder;
            cmp.AriaLabels al = (cmp.AriaLabels)uiHolder.viewData.content.translations.ariaLabels;
            services.ServiceDependencies service = holder.serviceDependencies;
            // Without service dependencies, the static UiDependencies fields keep whatever values
            // an earlier call left there.
            if (service != null) {
                sanitizer.Sanitizer previous = uifactory.UiDependencies.sanitizer;
                variants.VariantConfig config = service.variantConfig;
                sanitizerimpl.VariantSanitizer replacement = new sanitizerimpl.VariantSanitizer(config);
                storage.ConsentStore store = new storage.ConsentStore(consentDetails);
                cookies.CookieInformationService infoService = service.cookieInformationService;

                checks.Checks.requireParam(infoService, "cookieInformationService");
                checks.Checks.requireParam(al, "ariaLabels");

                // All four static fields are assigned together, and only after both parameter
                // checks have run.
                uifactory.UiDependencies.sanitizer = replacement;
                uifactory.UiDependencies.cookieInformationService = infoService;
                uifactory.UiDependencies.store = store;
                uifactory.UiDependencies.ariaLabels = al;
            }

            customization.UiCustomization uiCustomization = uiHolder.viewData.content.customization;

            GeneralStyleSettings dto = (uiStateBuilder.data != null) ? uiStateBuilder.data.generalStyleSettings : null;

            checks.Checks.requireParam(uiCustomization, "customization");

            cmp.ColorCustomization colors = (cmp.ColorCustomization)uiCustomization.color;

            checks.Checks.requireParam(colors, "customizationColor");

            Number textColor;
            UsercentricsShadedColor shaded;
            // An integer text color is formatted as a '#'-prefixed six-digit uppercase hex string
            // and parsed into a shaded color. If it is missing, the customization's text color is
            // used instead.
            if (dto != null && (textColor = dto.textColor) != null) {
                String hex = String.format("#%06X", Arrays.copyOf(
                        new Object[]{
                                Integer.valueOf(
                                        textColor.intValue() &
                                                16777215
                                )
                        },
                        1
                ));
                checks.Checks.requireValue(hex, "format(format, *args)");
                shaded = palette.ColorParsing.parseShaded(hex);
            } else {
                shaded = null;
            }

            if (shaded == null)
                shaded = colors.textColor;

            // The four text-related colors all come from the single shaded color chosen above.
            Integer text = palette.ColorParsing.parseColor(shaded.primary),
                    textSecondary = palette.ColorParsing.parseColor(shaded.secondary),
                    textTertiary = palette.ColorParsing.parseColor(shaded.tertiary),
                    divider = palette.ColorParsing.parseColor(shaded.divider);
            Integer layerBackground;
            // For each of these colors, a value in the general style settings wins over the parsed
            // customization string.
            if (dto == null || (layerBackground = dto.layerBackgroundColor) == null) {
                layerBackground = palette.ColorParsing.parseColor(colors.layerBackgroundColor);
            }
            Integer layerBackgroundSecondary;
            if (dto == null || (layerBackgroundSecondary = dto.layerBackgroundSecondaryColor) == null) {
                layerBackgroundSecondary = palette.ColorParsing.parseColor(colors.layerBackgroundSecondaryColor);
            }
            Integer link;
            if (dto == null || (link = dto.linkColor) == null) {
                link = palette.ColorParsing.parseColor(colors.linkColor);
            }
            Integer tab;
            if (dto == null || (tab = dto.tabColor) == null) {
                tab = palette.ColorParsing.parseColor(colors.tabColor);
            }

            // The opacity becomes a two-digit hex alpha placed in front of the color
            String overlay = colors.overlayColor;
            checks.Checks.requireParam(overlay, "<this>");
            // The opacity is scaled to 0–255 and written in hex. 1.0 gives "ff", and 0.0 gives
            // "0", which is padded to "00". For example, an overlay of "#123456" at opacity 1.0
            // becomes "#ff123456", and an overlay without '#' gets "#" plus the alpha in front.
            String alpha = Long.toHexString(util.Units.roundToLong(colors.overlayOpacity * 255));
            if (alpha.length() == 1) {
                alpha = "0".concat(alpha);
            }
            String inactive;
            if (overlay.charAt(0) == '#') {
                StringBuilder builder = new StringBuilder("#").append(alpha);
                String rest = overlay.substring(1);
                checks.Checks.requireValue(rest, "this as java.lang.String).substring(startIndex)");
                inactive = builder.append(rest).toString();
            } else {
                inactive = "#" + alpha + overlay;
            }
            Integer inactiveColor = palette.ColorParsing.parseColor(inactive);

            Integer selected;
            // A borders color in the general settings overrides the customization's selected
            // color. Either value must resolve to non-null before it is unboxed.
            if (dto == null || (selected = dto.bordersColor) == null) {
                selected = palette.ColorParsing.parseColor(colors.selectedColor);
                checks.Checks.requireNonNull(selected);
            }
            int selectedValue = selected;

            style.ColorPalette colorScheme = new style.ColorPalette(
                    text, textSecondary, textTertiary, divider, layerBackground, layerBackgroundSecondary,
                    link,
                    tab,
                    inactiveColor,
                    selectedValue
            );

            cmp.FontCustomization font = (cmp.FontCustomization)uiCustomization.font;
            checks.Checks.requireParam(font, "font");

            Typeface normal = Typeface.DEFAULT;
            checks.Checks.requireValue(normal, "DEFAULT");

            Typeface bold = Typeface.DEFAULT_BOLD;
            checks.Checks.requireValue(bold, "DEFAULT_BOLD");

            float baseSize = font.size;
            float step = 2;

            // Four sizes step down from the configured base in 2-unit steps. Example: a base of 14
            // gives 16, 14, 12 and 10.
            style.FontSizes fontSize = new style.FontSizes(
                    baseSize + step,
                    baseSize,
                    baseSize - step,
                    baseSize - 4
            );

            style.Typography typography = new style.Typography(
                    normal,
                    bold,
                    fontSize
            );

            Object customToggleColor;
            androidx.appcompat.widget.ToggleCustomization toggleColors = ((cmp.ColorCustomization)uiCustomization.color).toggleColors;

            checks.Checks.requireParam(toggleColors, "toggleCustomizationColor");

            // Any throw during parsing, including a failed non-null check on one of the six toggle
            // colors, is caught and stored as a Failure.
            try {
                Integer parsed1 = palette.ColorParsing.parseColor(toggleColors.activeBackground);
                checks.Checks.requireNonNull(parsed1);
                int firstColor = parsed1;
                Integer parsed2 = palette.ColorParsing.parseColor(toggleColors.inactiveBackground);
                checks.Checks.requireNonNull(parsed2);
                int secondColor = parsed2;
                Integer parsed3 = palette.ColorParsing.parseColor(toggleColors.disabledBackground);
                checks.Checks.requireNonNull(parsed3);
                int thirdColor = parsed3;
                Integer parsed4 = palette.ColorParsing.parseColor(toggleColors.activeIcon);
                checks.Checks.requireNonNull(parsed4);
                int fourthColor = parsed4;
                Integer parsed5 = palette.ColorParsing.parseColor(toggleColors.inactiveIcon);
                checks.Checks.requireNonNull(parsed5);
                int fifthColor = parsed5;
                Integer parsed6 = palette.ColorParsing.parseColor(toggleColors.disabledIcon);
                checks.Checks.requireNonNull(parsed6);
                int sixthColor = parsed6;
                customToggleColor = new style.ToggleColors(
                        firstColor,
                        secondColor,
                        thirdColor,
                        fourthColor,
                        fifthColor,
                        sixthColor
                );
            } catch (Throwable t0) {
                customToggleColor = new Failure(t0);
            }

            // A Failure becomes null here, so a single bad toggle color drops the whole toggle set
            // instead of stopping the build.
            style.ToggleColors toggleCustomization = (style.ToggleColors)((customToggleColor instanceof Failure) ? null : customToggleColor);
            int cornerRadius = uiCustomization.cornerRadius;
            cmp.ColorCustomization btnColors = (cmp.ColorCustomization)uiCustomization.color;

            checks.Checks.requireParam(btnColors, "customization");

            // Each of the five button kinds is converted separately from the same color
            // customization.
            style.ButtonStyle primary = style.ButtonStyleFactory.from(btnColors.primaryButton),
                    secondary = style.ButtonStyleFactory.from(btnColors.secondaryButton),
                    ternary = style.ButtonStyleFactory.from(btnColors.tertiaryButton),
                    bg = style.ButtonStyleFactory.from(btnColors.backgroundButton),
                    deny = style.ButtonStyleFactory.from(btnColors.denyButton);

            style.BannerStyle customizationState = new style.BannerStyle(
                    colorScheme,
                    typography,
                    toggleCustomization,
                    new style.ButtonStyles(
                            primary,
                            secondary,
                            ternary,
                            bg,
                            deny
                    ),
                    cornerRadius
            );

            Context context = uiStateBuilder.context;
            BannerSettings data = uiStateBuilder.data;
            // The listener is handed this builder itself.
            BannerListener bannerListener = new BannerListener(uiStateBuilder);

            controller = new BannerController(
                    context,
                    customizationState,
                    data,
                    timeout,
                    enableAccessibility,
                    bannerListener,
                    uiHolder
            );
            // The controller is stored before it is returned, so the next call with this builder
            // takes the else path.
            uiStateBuilder.cachedState = controller;
        } else {
            controller = bc;
        }
        return controller;
    }
}
