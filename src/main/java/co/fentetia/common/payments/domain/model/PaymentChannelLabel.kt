/*
 * Status labels that a payment channel can show to the user.
 */
package co.fentetia.common.payments.domain.model

enum class PaymentChannelLabel {
    NEW, OUT_OF_HOURS, UNAVAILABLE, MAINTENANCE
}
