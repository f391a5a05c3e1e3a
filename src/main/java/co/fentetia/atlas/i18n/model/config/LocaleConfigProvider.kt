/*
 * Builds a fresh LocaleConfig from BuildConfig on every read, using the country's name as code and
 * the supported languages as a list.
 */
package co.fentetia.atlas.i18n.model.config

import co.fentetia.app.BuildConfig
import co.fentetia.common.core.i18n.model.LocaleConfig
import javax.inject.Inject

internal class LocaleConfigProvider @Inject constructor() {
    val localeConfig: LocaleConfig
        get() =
            LocaleConfig(
                currentCountryCode = BuildConfig.country.name,
                supportedLanguageCodes = BuildConfig.supportedLanguages.toList(),
            )
}
