/*
 * A fixed set of three logo choices, with DEFAULT among them.
 */
package co.fentetia.billpay.domain.model

enum class BillerLogo {
    DEFAULT, BANKS, GCASH
}
