/*
 * Ways a payment is completed, assigned per channel class by PaymentChannelType.
 */
package co.fentetia.common.payments.domain.model

enum class PaymentFinalizationStep {
    INSTRUCTIONS, DIRECT_DEBIT, UNSUPPORTED, LEGACY_PH_FLOW
}
