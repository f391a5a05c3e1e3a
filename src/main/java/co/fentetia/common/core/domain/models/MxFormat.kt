/*
 * Mexico's phone format, built with named arguments for every PhoneNumberFormat parameter.
 */
package co.fentetia.common.core.domain.models

object MxFormat : PhoneNumberFormat(
    countryCode = "52",
    exitCode = "1",
    fullNumberLength = 12,
    onlyNumberLength = 11,
    countryCodeIso = "MX",
    minPhoneNumberLength = 9,
    minGroupLength = 3,
    displayWithHyphens = true
)
