/*
 * Singleton PhoneNumberFormat configuration for ISO code KE, passing country code 254 with
 * hyphenated display.
 */
package co.fentetia.common.core.domain.models

object KeFormat : PhoneNumberFormat(
    countryCode = "254",
    exitCode = "0",
    fullNumberLength = 12,
    onlyNumberLength = 9,
    countryCodeIso = "KE",
    minPhoneNumberLength = 9,
    minGroupLength = 3,
    displayWithHyphens = true
)
