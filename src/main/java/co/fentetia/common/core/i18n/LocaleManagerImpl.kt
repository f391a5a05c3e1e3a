/*
 * Builds the app's Locale from a stored language code and the configured country, then pushes it
 * into Android so resources render in that language. Every query method derives from
 * getCurrentLocale or from LocaleConfig's supported codes. applyLocale takes one of two paths.
 * From API 33 on, it hands the locale to AppCompat's per-app locale list. Below that, it creates a
 * WebView through the locale fix, sets the JVM default and rewrites the resource configurations
 * directly. settings must be a LanguageSettingsImpl and localeFix a RealLocaleFixAndroidN, because
 * both are cast to those types.
 */
package co.fentetia.common.core.i18n

import android.content.Context
import android.content.res.Configuration
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettings
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import java.util.Locale

@ContributesBinding(AppScope::class)
class LocaleManagerImpl(
    val settings: LanguageSettings,
    val localeConfig: LocaleConfig,
    val localeFix: LocaleFixAndroidN,
) : LocaleManager {

    /**
     * Get current [Locale].
     *
     * Prioritizes the language saved in [LanguageSettings]
     * before falling back to the first defined language in [LocaleConfig].
     */
    override fun getCurrentLocale(): Locale {
        // A code saved under KEY_APP_LANGUAGE wins, and without one the first supported code is
        // used, so supportedLanguageCodes must not be empty; stored "es" with country "MX" yields
        // es_MX.
        val localeLanguage: String =
            (settings as LanguageSettingsImpl).preferences.getString("KEY_APP_LANGUAGE", null)
                ?: localeConfig.supportedLanguageCodes[0]
        val currentCountryCode: String = localeConfig.currentCountryCode

        return Locale(localeLanguage, currentCountryCode)
    }

    /**
     * @return locale tag (e.g. en-US, tl-PH)
     */
    override fun getLocaleTag(): String = "${getCurrentLocale().language}-${getCurrentLocale().country}"

    /**
     * @return list of supported languages
     */
    override fun getDisplayLanguages(): ArrayList<String> {
        // Names are rendered in English through Locale.US, so the code "es" becomes "Spanish"
        // whatever the current locale is.
        return ArrayList(getSupportedLocales().map { it.getDisplayLanguage(Locale.US) })
    }

    /**
     * @return list of languages the app supports. Maps [LocaleConfig.supportedLanguageCodes]
     * to [Locale] for the [LocaleConfig.currentCountryCode]
     */
    override fun getSupportedLocales(): ArrayList<Locale> {
        return ArrayList(localeConfig.supportedLanguageCodes.map { code ->
            Locale(code, localeConfig.currentCountryCode)
        })
    }

    override fun applyLocale(targetContext: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Per-app locales are handled by the system from Android 13 on
            val newLocales = LocaleListCompat.create(getCurrentLocale())
            // Comparing first keeps an unchanged locale from calling setApplicationLocales, which
            // makes AppCompat recreate activities.
            if (AppCompatDelegate.getApplicationLocales() != newLocales) {
                AppCompatDelegate.setApplicationLocales(newLocales)
            }
        } else {
            (localeFix as RealLocaleFixAndroidN).initWebView(targetContext)

            val locale = getCurrentLocale()
            // The JVM default affects formatting done without an explicit Locale, not only Android
            // resources.
            Locale.setDefault(locale)

            val resources1 = targetContext.resources
            val resources2 = targetContext.applicationContext.resources

            // Works on a copy so the live configuration is changed only through
            // updateConfiguration.
            var configuration = Configuration(resources1.configuration)
            configuration.setLocale(locale)
            resources1.updateConfiguration(configuration, resources1.displayMetrics)
            // The activity and application contexts may share one Resources object, and the second
            // update runs only when they differ.
            if (resources1 != resources2) {
                configuration = Configuration(resources2.configuration)
                configuration.setLocale(locale)
                resources2.updateConfiguration(configuration, resources2.displayMetrics)
            }
        }
    }
}
