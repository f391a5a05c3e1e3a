/*
 * Singleton PhoneNumberFormat configuration for ISO code DO, passing country code 1 with
 * hyphenated display.
 */
package co.fentetia.common.core.domain.models

object DoFormat : PhoneNumberFormat(
    countryCode = "1",
    exitCode = "1",
    fullNumberLength = 11,
    onlyNumberLength = 10,
    countryCodeIso = "DO",
    minPhoneNumberLength = 9,
    minGroupLength = 3,
    displayWithHyphens = true
)
