/*
 * Holds one fixed UI configuration for each cash-in, cash-out and bill-pay flow, and each one
 * wraps the settings for the QR payment instructions screen. Only cashOutConfig and payConfig
 * carry Implemented instructions, and every other preset uses NotImplemented.
 */
package co.fentetia.cashin.presentation.config

/**
 * As a data class, two configs that hold equal settings compare equal. For example, cashInConfig
 * == cashInSendConfig is true because both wrap the same NotImplemented object.
 */
data class CommonCiCoUiConfig(
    val qrPaymentInstructionsUiConfig: QrPaymentInstructionsUiConfig,
) {

    /**
     * The presets are created once and shared by every caller, so they must stay immutable.
     */
    companion object {

        val cashInConfig: CommonCiCoUiConfig = CommonCiCoUiConfig(
            qrPaymentInstructionsUiConfig = QrPaymentInstructionsUiConfig.NotImplemented,
        )

        val cashInSendConfig: CommonCiCoUiConfig = CommonCiCoUiConfig(
            qrPaymentInstructionsUiConfig = QrPaymentInstructionsUiConfig.NotImplemented,
        )

        val cashInReceiveConfig: CommonCiCoUiConfig = CommonCiCoUiConfig(
            qrPaymentInstructionsUiConfig = QrPaymentInstructionsUiConfig.NotImplemented,
        )

        val cashInFeeConfig: CommonCiCoUiConfig = CommonCiCoUiConfig(
            qrPaymentInstructionsUiConfig = QrPaymentInstructionsUiConfig.NotImplemented,
        )

        /**
         * This shares the cashOutInstructions instance itself, so both names refer to one object.
         */
        val cashOutConfig: CommonCiCoUiConfig = CommonCiCoUiConfig(
            qrPaymentInstructionsUiConfig = QrPaymentInstructionsUiConfig.cashOutInstructions,
        )

        // region Cash in Timer Configuration
        val cashInTimerConfig: CommonCiCoUiConfig = CommonCiCoUiConfig(
            qrPaymentInstructionsUiConfig = QrPaymentInstructionsUiConfig.NotImplemented,
        )
        // endregion Cash in Timer Configuration


        // region Bill Pay Configuration
        val payConfig: CommonCiCoUiConfig = CommonCiCoUiConfig(
            qrPaymentInstructionsUiConfig = QrPaymentInstructionsUiConfig.payInstructions,
        )
        // endregion Bill Pay Configuration

        val cashInFinalConfig: CommonCiCoUiConfig = CommonCiCoUiConfig(
            qrPaymentInstructionsUiConfig = QrPaymentInstructionsUiConfig.NotImplemented
        )
    }
}
