/*
 * Returns the first locale of the Configuration read from the composition, which is the
 * highest-priority entry of its LocaleList.
 */
package app.ui.datepicker;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.runtime.CompositionKey;
import app.runtime.CompositionKeys;

import java.util.Locale;

public final class LocaleHelper {

    public static Locale currentLocale(Composer composer) {
        CompositionKey key = CompositionKeys.DEFAULT;
        return ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).getLocales().get(0);
    }
}
