/*
 * Holds the current country code alongside the list of supported language codes.
 */
package co.fentetia.common.core.i18n.model

data class LocaleConfig(
    val currentCountryCode: String,
    val supportedLanguageCodes: List<String>
)
