/*
 * Describes how a repayment reaches a payment backend: Implemented pairs an ApiType with an
 * optional SquashRule and an online-payment flag, while NotImplemented is a single object for
 * channels without support. The companion holds ready-made presets.
 */
package co.fentetia.atlas.loans.repayment.data.config

import co.fentetia.common.payments.domain.SquashRule

sealed interface PaymentDataConfig {
    data class Implemented(
        val apiType: ApiType,
        val squashRule: SquashRule?,
        val supportsOnlinePayment: Boolean,
    ) : PaymentDataConfig {
        enum class ApiType {
            RAILS,
            PAYMENT,
        }
    }

    data object NotImplemented : PaymentDataConfig

    companion object {
        val paymentApiConfig =
            Implemented(
                apiType = Implemented.ApiType.PAYMENT,
                squashRule = null,
                supportsOnlinePayment = false,
            )

        /**
         * notImplementedDefault, notImplementedSecondary and notImplementedTertiary all hold the
         * same NotImplemented object, so they are equal by reference.
         */
        val notImplementedDefault = NotImplemented

        val notImplementedSecondary = notImplementedDefault

        val notImplementedTertiary = notImplementedSecondary

        val railsMpesaConfig =
            Implemented(
                apiType = Implemented.ApiType.RAILS,
                squashRule = SquashRule.KE_MPESA,
                supportsOnlinePayment = true,
            )
    }
}
