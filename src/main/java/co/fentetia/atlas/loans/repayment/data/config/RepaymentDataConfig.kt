/*
 * Pairs a repayment channel with the PaymentDataConfig it uses, and keeps the known pairings as
 * companion presets. Each preset is built once, when the companion initializes, and reuses the
 * PaymentDataConfig presets, so changing one of those changes every preset built from it.
 */
package co.fentetia.atlas.loans.repayment.data.config

data class RepaymentDataConfig(
    val repaymentChannelType: RepaymentChannelType,
    val paymentDataConfig: PaymentDataConfig,
) {
    companion object {
        /**
         * notImplementedPrimary, notImplementedSecondary and notImplementedTertiary are distinct
         * instances. They are equal under data-class equality because both fields match and
         * NotImplemented is a single object.
         */
        val notImplementedPrimary =
            RepaymentDataConfig(
                repaymentChannelType = RepaymentChannelType.NOT_IMPLEMENTED,
                paymentDataConfig = PaymentDataConfig.NotImplemented,
            )

        val notImplementedSecondary =
            RepaymentDataConfig(
                repaymentChannelType = RepaymentChannelType.NOT_IMPLEMENTED,
                paymentDataConfig = PaymentDataConfig.NotImplemented,
            )

        val notImplementedTertiary =
            RepaymentDataConfig(
                repaymentChannelType = RepaymentChannelType.NOT_IMPLEMENTED,
                paymentDataConfig = PaymentDataConfig.NotImplemented,
            )

        /**
         * Pairs KE with the RAILS config, which carries the KE_MPESA squash rule and supports
         * online payment.
         */
        val keMpesa =
            RepaymentDataConfig(
                repaymentChannelType = RepaymentChannelType.KE,
                paymentDataConfig = PaymentDataConfig.railsMpesaConfig,
            )

        /**
         * Pairs MX with the PAYMENT config, which has no squash rule and no online payment.
         */
        val mxPayment =
            RepaymentDataConfig(
                repaymentChannelType = RepaymentChannelType.MX,
                paymentDataConfig = PaymentDataConfig.paymentApiConfig,
            )

        /**
         * The three fallbacks reach NotImplemented through PaymentDataConfig's aliases, so they
         * equal the notImplemented presets above.
         */
        val notImplementedFallback =
            RepaymentDataConfig(
                repaymentChannelType = RepaymentChannelType.NOT_IMPLEMENTED,
                paymentDataConfig = PaymentDataConfig.notImplementedDefault,
            )

        val notImplementedFallbackSecondary =
            RepaymentDataConfig(
                repaymentChannelType = RepaymentChannelType.NOT_IMPLEMENTED,
                paymentDataConfig = PaymentDataConfig.notImplementedSecondary,
            )

        val notImplementedFallbackTertiary =
            RepaymentDataConfig(
                repaymentChannelType = RepaymentChannelType.NOT_IMPLEMENTED,
                paymentDataConfig = PaymentDataConfig.notImplementedTertiary,
            )
    }
}
