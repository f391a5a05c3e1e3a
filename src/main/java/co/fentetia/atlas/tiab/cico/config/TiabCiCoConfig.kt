/*
 * Defines a bundle of cash-in and cash-out screen settings and eight ready-made presets of it.
 * Each preset picks one named value from each config type by position and shares the same enabled
 * mode. The presets differ in which category list, channel list, payment instructions,
 * unavailable-method and QR settings they combine.
 */
package co.fentetia.atlas.tiab.cico.config

import co.fentetia.atlas.tiab.cashin.data.experiment.CiUxThreeIterationEnabledMode
import co.fentetia.atlas.tiab.cashin.presentation.config.CashInCategoryListUiConfig
import co.fentetia.atlas.tiab.cashin.presentation.config.PaymentInstructionsConfig
import co.fentetia.atlas.tiab.cashin.presentation.config.PaymentMethodUnavailableConfig
import co.fentetia.atlas.tiab.cashin.presentation.config.QrInstructionsUiConfig
import co.fentetia.atlas.tiab.cashout.presentation.config.CashoutCategoryListUiConfig
import co.fentetia.atlas.tiab.cashout.presentation.config.CashoutChannelListUiConfig

/**
 * Immutable holder; as a data class it gets value equality and copy, so a preset can be varied by
 * copying it with one field changed. The presets below pass their arguments by position, so the
 * parameter order here must stay in step with them.
 */
data class TiabCiCoConfig(
    val cashInCategoryListUiConfig: CashInCategoryListUiConfig,
    val cashOutCategoryListUiConfig: CashoutCategoryListUiConfig,
    val channelListUiConfig: CashoutChannelListUiConfig,
    val paymentInstructionsConfig: PaymentInstructionsConfig,
    val ciUxThreeIterationEnabledMode: CiUxThreeIterationEnabledMode,
    val paymentMethodUnavailableConfig: PaymentMethodUnavailableConfig,
    val qrInstructionsUiConfig: QrInstructionsUiConfig,
    val isBeDriverInputEnabled: Boolean
) {
    companion object {
        /**
         * Declared before the presets because companion properties initialise top to bottom; if it
         * were moved below them, each preset would be built while this field is still unset. All
         * eight presets share this value.
         */
        private val mode = CiUxThreeIterationEnabledMode.ENABLED
        /**
         * Baseline preset: placeholder cards, the account subtitle for cash-out categories,
         * default instructions and QR config, with isBeDriverInputEnabled false.
         */
        val CONFIG_1 = TiabCiCoConfig(
            CashInCategoryListUiConfig.visiblePlaceholderCardsConfig,
            CashoutCategoryListUiConfig.ACCOUNT_SUBTITLE,
            CashoutChannelListUiConfig.HIDDEN_SUBTITLE_B,
            PaymentInstructionsConfig.defaultInstructions,
            mode,
            PaymentMethodUnavailableConfig.defaultUnavailableConfig,
            QrInstructionsUiConfig.defaultQrConfig,
            false
        )

        val CONFIG_2 = TiabCiCoConfig(
            CashInCategoryListUiConfig.visiblePendingCardsConfig,
            CashoutCategoryListUiConfig.ACCOUNT_SUBTITLE_ALT,
            CashoutChannelListUiConfig.HIDDEN_SUBTITLE_C,
            PaymentInstructionsConfig.secondInstructions,
            mode,
            PaymentMethodUnavailableConfig.secondUnavailableConfig,
            QrInstructionsUiConfig.fourStepQrConfig,
            false
        )

        /**
         * The only preset that sets isBeDriverInputEnabled to true; the other seven pass false.
         */
        val CONFIG_3 = TiabCiCoConfig(
            CashInCategoryListUiConfig.visibleLoadingCardsConfig,
            CashoutCategoryListUiConfig.NEW_CASH_OUT_TITLE,
            CashoutChannelListUiConfig.HIDDEN_SUBTITLE_D,
            PaymentInstructionsConfig.thirdInstructions,
            mode,
            PaymentMethodUnavailableConfig.thirdUnavailableConfig,
            QrInstructionsUiConfig.secondQrConfig,
            true
        )

        /**
         * The only preset using SUBTITLE_VISIBLE for the channel list; the rest use a
         * HIDDEN_SUBTITLE_ value.
         */
        val CONFIG_4 = TiabCiCoConfig(
            CashInCategoryListUiConfig.visibleErrorCardsConfig,
            CashoutCategoryListUiConfig.CATEGORY_LIST_WITH_DISCLAIMER,
            CashoutChannelListUiConfig.SUBTITLE_VISIBLE,
            PaymentInstructionsConfig.fourthInstructions,
            mode,
            PaymentMethodUnavailableConfig.fourthUnavailableConfig,
            QrInstructionsUiConfig.thirdQrConfig,
            false
        )

        /**
         * Pairs the clabe payment instructions with the hidden MX cards config.
         */
        val CONFIG_5 = TiabCiCoConfig(
            CashInCategoryListUiConfig.hiddenMxCardsConfig,
            CashoutCategoryListUiConfig.CATEGORY_LIST_TITLE,
            CashoutChannelListUiConfig.HIDDEN_SUBTITLE_F,
            PaymentInstructionsConfig.clabeInstructions,
            mode,
            PaymentMethodUnavailableConfig.fifthUnavailableConfig,
            QrInstructionsUiConfig.fourthQrConfig,
            false
        )
        val CONFIG_6 = TiabCiCoConfig(
            CashInCategoryListUiConfig.visibleMxFallbackCardsConfig,
            CashoutCategoryListUiConfig.ACCOUNT_SUBTITLE_OTHER,
            CashoutChannelListUiConfig.HIDDEN_SUBTITLE_G,
            PaymentInstructionsConfig.fifthInstructions,
            mode,
            PaymentMethodUnavailableConfig.sixthUnavailableConfig,
            QrInstructionsUiConfig.fifthQrConfig,
            false
        )

        val CONFIG_7 = TiabCiCoConfig(
            CashInCategoryListUiConfig.visiblePhCardsConfig,
            CashoutCategoryListUiConfig.CATEGORY_LIST_WITH_DISCLAIMER_ALT,
            CashoutChannelListUiConfig.HIDDEN_SUBTITLE_H,
            PaymentInstructionsConfig.hiddenInstructions,
            mode,
            PaymentMethodUnavailableConfig.seventhUnavailableConfig,
            QrInstructionsUiConfig.gifQrConfig,
            false
        )
        /**
         * Last preset, which takes the general unavailable-method config and the last QR config
         * instead of numbered ones.
         */
        val CONFIG_8 = TiabCiCoConfig(
            CashInCategoryListUiConfig.hiddenPhFallbackCardsConfig,
            CashoutCategoryListUiConfig.NEW_CASH_OUT_TITLE_ALT,
            CashoutChannelListUiConfig.HIDDEN_SUBTITLE_I,
            PaymentInstructionsConfig.sixthInstructions,
            mode,
            PaymentMethodUnavailableConfig.generalUnavailableConfig,
            QrInstructionsUiConfig.lastQrConfig,
            false
        )
    }
}
