/*
 * Singleton PhoneNumberFormat configuration for ISO code GT, passing country code 502 with
 * hyphenated display.
 */
package co.fentetia.common.core.domain.models

object GtFormat : PhoneNumberFormat(
    countryCode = "502",
    exitCode = "",
    fullNumberLength = 11,
    onlyNumberLength = 8,
    countryCodeIso = "GT",
    minPhoneNumberLength = 8,
    minGroupLength = 3,
    displayWithHyphens = true
)
