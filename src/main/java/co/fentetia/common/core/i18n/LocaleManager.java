package co.fentetia.common.core.i18n;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The app's language: the one the user chose, or the first that the locale config supports, always in the
 * configured country.
 */
public interface LocaleManager
{
    Locale getCurrentLocale();

    String getLocaleTag();

    /** The locale tag (en-US, tl-PH) under the name that the API data sources read. */
    default String getCurrentLocaleAsString() {
        return getLocaleTag();
    }

    ArrayList<String> getDisplayLanguages();

    ArrayList<Locale> getSupportedLocales();

    void applyLocale(Context targetContext);
}
