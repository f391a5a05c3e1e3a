/*
 * Country codes as an enum with two values, PH and MX.
 */
package co.fentetia.wallet.common.util

enum class Country {
    PH,
    MX
}
