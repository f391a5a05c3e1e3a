/*
 * Lists three country codes, PH, MX and KE, as enum constants.
 */
package co.fentetia.billpay.utils

enum class Country {
    PH, MX, KE
}
