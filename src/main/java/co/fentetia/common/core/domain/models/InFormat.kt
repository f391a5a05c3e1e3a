/*
 * Singleton PhoneNumberFormat configuration for ISO code IN; unlike DoFormat, GtFormat and
 * KeFormat, hyphenated display is off.
 */
package co.fentetia.common.core.domain.models

object InFormat : PhoneNumberFormat(
    countryCode = "91",
    exitCode = "0",
    fullNumberLength = 12,
    onlyNumberLength = 11,
    countryCodeIso = "IN",
    minPhoneNumberLength = 9,
    minGroupLength = 3,
    displayWithHyphens = false
)
