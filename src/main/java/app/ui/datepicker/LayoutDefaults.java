/*
 * Exposes layout defaults taken from LayoutTokens: a spacing value copied once when the class
 * loads, and a content color resolved through ThemeColors against the current composition.
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;

import app.runtime.CompositionKey;
import app.runtime.CompositionKeys;
import app.tokens.LayoutTokens;

public abstract class LayoutDefaults {
    public static final float spacing = LayoutTokens.spacing;

    public static float getSpacing() {
        return spacing;
    }

    public static long defaultContentColor(Composer composer) {
        CompositionKey key = CompositionKeys.DEFAULT;
        return ThemeColors.resolve(LayoutTokens.contentColor, composer);
    }
}
