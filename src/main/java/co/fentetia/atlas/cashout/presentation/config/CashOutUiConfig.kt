/*
 * Bundles the three cash-out UI settings, bank details, deposit dialog choice and channels, into
 * one value. The companion offers named presets built from the presets of the other config
 * classes. The provider factories read this bundle and hand out its bank-details and channels
 * parts separately.
 */
package co.fentetia.atlas.cashout.presentation.config

data class CashOutUiConfig(
    val cashOutBankDetailsUiConfig: CashOutBankDetailsUiConfig,
    val depositDialogOption: DepositDialogOption,
    val cashOutChannelsUiConfig: CashOutChannelsUiConfig
) {

    companion object {
        /**
         * Each preset holds references to the shared bank-details and channel preset objects
         * rather than copies of them.
         */
        val standardConfig = co.fentetia.atlas.cashout.presentation.config.CashOutUiConfig(
            cashOutBankDetailsUiConfig = CashOutBankDetailsUiConfig.defaultConfig,
            depositDialogOption = DepositDialogOption.NOT_IMPLEMENTED,
            cashOutChannelsUiConfig = CashOutChannelsUiConfig.defaultChannelConfig
        )

        val alternateConfig = co.fentetia.atlas.cashout.presentation.config.CashOutUiConfig(
            cashOutBankDetailsUiConfig = CashOutBankDetailsUiConfig.noServiceFeeConfig,
            depositDialogOption = DepositDialogOption.NOT_IMPLEMENTED,
            cashOutChannelsUiConfig = CashOutChannelsUiConfig.secondaryChannelConfig
        )

        val disabledChannelsConfig = co.fentetia.atlas.cashout.presentation.config.CashOutUiConfig(
            cashOutBankDetailsUiConfig = CashOutBankDetailsUiConfig.disabledDebitConfig,
            depositDialogOption = DepositDialogOption.NOT_IMPLEMENTED,
            cashOutChannelsUiConfig = CashOutChannelsUiConfig.NotImplemented
        )

        /**
         * The only preset whose bank-details part is NotImplemented; it pairs that with
         * DepositDialogOption.WITHOUT_AMOUNT.
         */
        val withoutAmountConfig = co.fentetia.atlas.cashout.presentation.config.CashOutUiConfig(
            cashOutBankDetailsUiConfig = CashOutBankDetailsUiConfig.notImplementedConfig,
            depositDialogOption = DepositDialogOption.WITHOUT_AMOUNT,
            cashOutChannelsUiConfig = CashOutChannelsUiConfig.tertiaryChannelConfig
        )

        /**
         * The only preset with WITH_AMOUNT, and the only one that brings in the 18/16 address
         * lengths and the pickup-time message.
         */
        val withAmountConfig = co.fentetia.atlas.cashout.presentation.config.CashOutUiConfig(
            cashOutBankDetailsUiConfig = CashOutBankDetailsUiConfig.withAmountConfig,
            depositDialogOption = DepositDialogOption.WITH_AMOUNT,
            cashOutChannelsUiConfig = CashOutChannelsUiConfig.pickupTimeConfig
        )

        val debitBlockedConfig = co.fentetia.atlas.cashout.presentation.config.CashOutUiConfig(
            cashOutBankDetailsUiConfig = CashOutBankDetailsUiConfig.debitCardConfig,
            depositDialogOption = DepositDialogOption.NOT_IMPLEMENTED,
            cashOutChannelsUiConfig = CashOutChannelsUiConfig.quaternaryChannelConfig
        )

        /**
         * The only preset that uses gcashConfig, which makes it the only one that shows the
         * service fee.
         */
        val gcashDebitConfig = co.fentetia.atlas.cashout.presentation.config.CashOutUiConfig(
            cashOutBankDetailsUiConfig = CashOutBankDetailsUiConfig.gcashConfig,
            depositDialogOption = DepositDialogOption.NOT_IMPLEMENTED,
            cashOutChannelsUiConfig = CashOutChannelsUiConfig.NotImplemented
        )

        /**
         * Holds the same three values as disabledChannelsConfig, so the two compare equal as data
         * classes.
         */
        val pickupConfig = co.fentetia.atlas.cashout.presentation.config.CashOutUiConfig(
            cashOutBankDetailsUiConfig = CashOutBankDetailsUiConfig.disabledDebitConfig,
            depositDialogOption = DepositDialogOption.NOT_IMPLEMENTED,
            cashOutChannelsUiConfig = CashOutChannelsUiConfig.NotImplemented
        )

    }
}
