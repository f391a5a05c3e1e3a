/*
 * Builds the locale configuration from app resources: the default country code comes from a string
 * resource and the supported languages from a string array.
 */
package co.fentetia.legacy.i18n.model.config

import android.content.Context
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.legacy.app.R
import javax.inject.Inject

class LocaleConfigProvider @Inject constructor(private val context: Context) {

    /**
     * The getter has no backing field, so each access rereads the resources and returns a new
     * LocaleConfig that reflects the context's current resource configuration.
     */
    val localeConfig: LocaleConfig
        get() {
            val defaultCountryCode: String = context.resources.getString(R.string.legacy_country)
            val supportedLanguages: List<String> =
                context.resources.getStringArray(R.array.legacy_supported_languages).toList()
            return LocaleConfig(
                defaultCountryCode,
                supportedLanguages
            )
        }
}
