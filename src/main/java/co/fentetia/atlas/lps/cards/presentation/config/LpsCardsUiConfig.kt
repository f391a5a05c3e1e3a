/*
 * Bundles every UI setting the LPS home cards need into one immutable value, and offers a fixed
 * set of ready-made presets of it. Each preset fills all twenty-one constructor properties by
 * name. The values come from the named presets of the imported per-card config types, plus a card
 * type, a card variant spec, a flag for delaying the home-card-viewed event, an optional help link
 * and a money format pattern. The class has no default values, so adding a property forces every
 * preset in the companion object to be updated before the code compiles. Every property is
 * read-only, so a customised value is made with the generated copy function instead of by changing
 * a preset.
 */
package co.fentetia.atlas.lps.cards.presentation.config

import co.fentetia.atlas.lps.cards.application.presentation.config.InstallmentsApplicationUiConfig
import co.fentetia.atlas.lps.cards.application.presentation.config.MultidrawApplicationStartedUiConfig
import co.fentetia.atlas.lps.cards.application.presentation.config.MultidrawApplicationUiConfig
import co.fentetia.atlas.lps.cards.application.presentation.config.OneDrawApplicationUiConfig
import co.fentetia.atlas.lps.cards.approved.config.InstallmentsApprovedUiConfig
import co.fentetia.atlas.lps.cards.approved.config.OneDrawApprovedUiConfig
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardUiConfig
import co.fentetia.atlas.lps.cards.drawavailable.config.InstallmentsDrawAvailableV2UiConfig
import co.fentetia.atlas.lps.cards.drawavailable.config.LpsDrawAvailableCardUiConfig
import co.fentetia.atlas.lps.cards.drawavailable.config.OneDrawDrawAvailableV2UiConfig
import co.fentetia.atlas.lps.cards.lpscard.LpsCardType
import co.fentetia.atlas.lps.cards.lpscard.LpsCardVariants
import co.fentetia.atlas.lps.cards.lpscard.LpsDisbursementCardFactory
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

/**
 * As a data class, it gets equals, hashCode, toString, copy and componentN functions from these
 * properties in declaration order. Code that destructures by position depends on that order; the
 * presets below pass arguments by name and do not. The closed-card and expired-card properties are
 * typed to the Implemented subtype, so the compiler rejects any other variant there.
 * lpsDrawAvailableCardUiConfig accepts its full type instead. delinquentFaqUrl is the only
 * nullable property, and readers must handle null, which six of the eight presets supply.
 */
data class LpsCardsUiConfig(
    val lpsClosedCardUiConfig: LpsClosedCardUiConfig.Implemented,
    val lpsDrawnUiConfig: LpsDrawnUiConfig,
    val lpsCardType: LpsCardType,
    val lpsCardVariants: LpsCardVariants,
    val lpsDrawAvailableCardUiConfig: LpsDrawAvailableCardUiConfig,
    val lpsDisbursementCardUiConfig: LpsDisbursementCardUiConfig,
    val installmentsApprovedUiConfig: InstallmentsApprovedUiConfig,
    val oneDrawApprovedUiConfig: OneDrawApprovedUiConfig,
    val oneDrawDrawAvailableV2UiConfig: OneDrawDrawAvailableV2UiConfig,
    val installmentsDrawAvailableV2UiConfig: InstallmentsDrawAvailableV2UiConfig,
    val multidrawApplicationUiConfig: MultidrawApplicationUiConfig,
    val multidrawApplicationStartedUiConfig: MultidrawApplicationStartedUiConfig,
    val oneDrawApplicationUiConfig: OneDrawApplicationUiConfig,
    val installmentsApplicationUiConfig: InstallmentsApplicationUiConfig,
    val lpsSoftRejectedV2UiConfig: LpsSoftRejectedV2UiConfig,
    val lpsHardRejectedV2UiConfig: LpsHardRejectedV2UiConfig,
    val lpsDueInformationUiConfig: LpsDueInformationUiConfig,
    val lpsExpiredCardUiConfig: LpsExpiredCardUiConfig.Implemented,
    val shouldDelayHomeCardViewedEvent: Boolean,
    val delinquentFaqUrl: String?,
    val moneyAmountFormatPattern: MoneyAmountFormatPattern,
) {
    /**
     * Holds eight presets as companion properties, so each is a single shared instance reached as
     * LpsCardsUiConfig.name. Five use PRE_DISBURSEMENT_FOCUSED, and one each uses
     * AUTOMATED_KYC_FOCUSED, DISBURSEMENT_FOCUSED and MANUAL_KYC_FOCUSED. Each preset builds its
     * own LpsCardVariants, and all pass secondaryCardSpecFactory except automatedKycFocusedConfig,
     * which passes primaryCardSpecFactory. shouldDelayHomeCardViewedEvent is true except in
     * automatedKycFocusedConfig. moneyAmountFormatPattern is WITHOUT_DECIMALS except in
     * disbursementFocusedConfig, which uses FULL.
     */
    companion object {
        /**
         * Baseline pre-disbursement preset. The numbered pre-disbursement presets below keep its
         * card type, card spec, delay flag and format pattern, and swap the per-card presets. It
         * passes LpsDrawAvailableCardUiConfig.NotImplemented, the PascalCase member, which is
         * distinct by name from the NOT_IMPLEMENTED names used by later presets. It pairs that
         * with cashOutRequiredGtConfig for the disbursement card. lpsDueInformationUiConfig is
         * secondLateFee, the value every preset uses except preDisbursementFocusedFifthConfig.
         */
        val preDisbursementFocusedConfig =
            LpsCardsUiConfig(
                lpsClosedCardUiConfig = LpsClosedCardUiConfig.approvedDefault,
                lpsDrawnUiConfig = LpsDrawnUiConfig.latamDefault,
                lpsCardType = LpsCardType.PRE_DISBURSEMENT_FOCUSED,
                lpsCardVariants = LpsCardVariants(cardSpec = LpsDisbursementCardFactory.secondaryCardSpecFactory),
                lpsDrawAvailableCardUiConfig = LpsDrawAvailableCardUiConfig.NotImplemented,
                lpsDisbursementCardUiConfig = LpsDisbursementCardUiConfig.cashOutRequiredGtConfig,
                installmentsApprovedUiConfig = InstallmentsApprovedUiConfig.defaultConfig,
                oneDrawApprovedUiConfig = OneDrawApprovedUiConfig.defaultConfig,
                oneDrawDrawAvailableV2UiConfig = OneDrawDrawAvailableV2UiConfig.latam,
                installmentsDrawAvailableV2UiConfig = InstallmentsDrawAvailableV2UiConfig.latam,
                multidrawApplicationUiConfig = MultidrawApplicationUiConfig.variantA,
                multidrawApplicationStartedUiConfig = MultidrawApplicationStartedUiConfig.startedVariantA,
                oneDrawApplicationUiConfig = OneDrawApplicationUiConfig.oneDrawDo,
                installmentsApplicationUiConfig = InstallmentsApplicationUiConfig.installmentsDefault,
                lpsSoftRejectedV2UiConfig = LpsSoftRejectedV2UiConfig.softRejectedDefault,
                lpsHardRejectedV2UiConfig = LpsHardRejectedV2UiConfig.latamReapplyBlocked,
                lpsDueInformationUiConfig = LpsDueInformationUiConfig.secondLateFee,
                lpsExpiredCardUiConfig = LpsExpiredCardUiConfig.applicationDoCard,
                shouldDelayHomeCardViewedEvent = true,
                delinquentFaqUrl = null,
                moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )

        /**
         * Second pre-disbursement preset. It differs from preDisbursementFocusedConfig in every
         * per-card config except two: the draw-available card, still NotImplemented, and the
         * due-information card, still secondLateFee. Light-skin members are chosen for the closed
         * card, both approved cards and both draw-available V2 cards.
         * oneDrawDrawAvailableV2UiConfig sits near the end of the argument list here; because
         * arguments are named, placement does not matter, so compare presets by argument name
         * rather than by position.
         */
        val preDisbursementFocusedSecondConfig =
            LpsCardsUiConfig(
                lpsClosedCardUiConfig = LpsClosedCardUiConfig.approvedLightSkin,
                lpsDrawnUiConfig = LpsDrawnUiConfig.latamSecond,
                lpsCardType = LpsCardType.PRE_DISBURSEMENT_FOCUSED,
                lpsCardVariants = LpsCardVariants(cardSpec = LpsDisbursementCardFactory.secondaryCardSpecFactory),
                lpsDrawAvailableCardUiConfig = LpsDrawAvailableCardUiConfig.NotImplemented,
                lpsDisbursementCardUiConfig = LpsDisbursementCardUiConfig.cashOutRequiredGtVariantConfig,
                installmentsApprovedUiConfig = InstallmentsApprovedUiConfig.lightSkinConfig,
                oneDrawApprovedUiConfig = OneDrawApprovedUiConfig.lightSkinConfig,
                installmentsDrawAvailableV2UiConfig = InstallmentsDrawAvailableV2UiConfig.latamLightSkin,
                multidrawApplicationUiConfig = MultidrawApplicationUiConfig.variantB,
                multidrawApplicationStartedUiConfig = MultidrawApplicationStartedUiConfig.startedVariantB,
                oneDrawApplicationUiConfig = OneDrawApplicationUiConfig.oneDrawLatam,
                installmentsApplicationUiConfig = InstallmentsApplicationUiConfig.installmentsAlternate,
                lpsSoftRejectedV2UiConfig = LpsSoftRejectedV2UiConfig.softRejectedFirst,
                lpsHardRejectedV2UiConfig = LpsHardRejectedV2UiConfig.latamReapplyBlockedAlt,
                lpsDueInformationUiConfig = LpsDueInformationUiConfig.secondLateFee,
                lpsExpiredCardUiConfig = LpsExpiredCardUiConfig.applicationLatamCard,
                oneDrawDrawAvailableV2UiConfig = OneDrawDrawAvailableV2UiConfig.latamLightSkin,
                shouldDelayHomeCardViewedEvent = true,
                delinquentFaqUrl = null,
                moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )

        /**
         * Third pre-disbursement preset, again passing NotImplemented for the draw-available card.
         * Its closed card uses approvedLightSkinTiab and both draw-available V2 configs use tiab.
         * Both approved cards use inConfig. The disbursement card moves from the cash-out members
         * of the first two presets to pendingInConfig, and the expired card uses expiredV2RedCard.
         * lpsDrawnUiConfig is defaultLateFee here, set separately from the due-information card.
         */
        val preDisbursementFocusedThirdConfig =
            LpsCardsUiConfig(
                lpsClosedCardUiConfig = LpsClosedCardUiConfig.approvedLightSkinTiab,
                lpsDrawnUiConfig = LpsDrawnUiConfig.defaultLateFee,
                lpsCardType = LpsCardType.PRE_DISBURSEMENT_FOCUSED,
                lpsCardVariants = LpsCardVariants(cardSpec = LpsDisbursementCardFactory.secondaryCardSpecFactory),
                lpsDrawAvailableCardUiConfig = LpsDrawAvailableCardUiConfig.NotImplemented,
                lpsDisbursementCardUiConfig = LpsDisbursementCardUiConfig.pendingInConfig,
                installmentsApprovedUiConfig = InstallmentsApprovedUiConfig.inConfig,
                oneDrawApprovedUiConfig = OneDrawApprovedUiConfig.inConfig,
                installmentsDrawAvailableV2UiConfig = InstallmentsDrawAvailableV2UiConfig.tiab,
                lpsSoftRejectedV2UiConfig = LpsSoftRejectedV2UiConfig.softRejectedSecond,
                lpsHardRejectedV2UiConfig = LpsHardRejectedV2UiConfig.reapplyBlocked,
                oneDrawDrawAvailableV2UiConfig = OneDrawDrawAvailableV2UiConfig.tiab,
                multidrawApplicationUiConfig = MultidrawApplicationUiConfig.variantC,
                multidrawApplicationStartedUiConfig = MultidrawApplicationStartedUiConfig.startedVariantC,
                oneDrawApplicationUiConfig = OneDrawApplicationUiConfig.oneDrawIn,
                installmentsApplicationUiConfig = InstallmentsApplicationUiConfig.installmentsCompact,
                lpsDueInformationUiConfig = LpsDueInformationUiConfig.secondLateFee,
                lpsExpiredCardUiConfig = LpsExpiredCardUiConfig.expiredV2RedCard,
                shouldDelayHomeCardViewedEvent = true,
                delinquentFaqUrl = null,
                moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )

        /**
         * The only preset that takes its cardSpec from primaryCardSpecFactory. It is also the only
         * one with shouldDelayHomeCardViewedEvent set to false, so any change to the delay
         * behaviour must treat it separately. It passes IMPLEMENTED_DEFAULT for the draw-available
         * card, making it one of two presets with an IMPLEMENTED_ member; the other is
         * disbursementFocusedConfig. The one-draw approved card, both draw-available V2 cards and
         * the expired card take keConfig, kenya and expiredKeCard. AUTOMATED_KYC_FOCUSED appears
         * only here.
         */
        val automatedKycFocusedConfig =
            LpsCardsUiConfig(
                lpsClosedCardUiConfig = LpsClosedCardUiConfig.approvedAutomatedKyc,
                lpsDrawnUiConfig = LpsDrawnUiConfig.lateInterest,
                lpsCardType = LpsCardType.AUTOMATED_KYC_FOCUSED,
                lpsCardVariants = LpsCardVariants(cardSpec = LpsDisbursementCardFactory.primaryCardSpecFactory),
                lpsDrawAvailableCardUiConfig = LpsDrawAvailableCardUiConfig.IMPLEMENTED_DEFAULT,
                lpsDisbursementCardUiConfig = LpsDisbursementCardUiConfig.pendingMpesaConfig,
                installmentsApprovedUiConfig = InstallmentsApprovedUiConfig.automatedKycConfig,
                oneDrawApprovedUiConfig = OneDrawApprovedUiConfig.keConfig,
                installmentsDrawAvailableV2UiConfig = InstallmentsDrawAvailableV2UiConfig.kenya,
                lpsSoftRejectedV2UiConfig = LpsSoftRejectedV2UiConfig.softRejectedThird,
                lpsHardRejectedV2UiConfig = LpsHardRejectedV2UiConfig.reapplyBlockedAlt,
                oneDrawDrawAvailableV2UiConfig = OneDrawDrawAvailableV2UiConfig.kenya,
                multidrawApplicationUiConfig = MultidrawApplicationUiConfig.variantD,
                multidrawApplicationStartedUiConfig = MultidrawApplicationStartedUiConfig.startedVariantD,
                oneDrawApplicationUiConfig = OneDrawApplicationUiConfig.oneDrawKe,
                installmentsApplicationUiConfig = InstallmentsApplicationUiConfig.fillOutApplication,
                lpsDueInformationUiConfig = LpsDueInformationUiConfig.secondLateFee,
                lpsExpiredCardUiConfig = LpsExpiredCardUiConfig.expiredKeCard,
                shouldDelayHomeCardViewedEvent = false,
                delinquentFaqUrl = null,
                moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )

        /**
         * The only DISBURSEMENT_FOCUSED preset, and the only one that formats money with
         * MoneyAmountFormatPattern.FULL instead of WITHOUT_DECIMALS. It uses IMPLEMENTED_ALTERNATE
         * for the draw-available card and channelRequiredConfig for the disbursement card. It is
         * one of two presets with a non-null delinquentFaqUrl. That string is stored already
         * percent-encoded, so edits should keep the escapes as they are. Here
         * lpsDueInformationUiConfig is passed earlier in the list than in the other presets, which
         * named arguments allow.
         */
        val disbursementFocusedConfig =
            LpsCardsUiConfig(
                lpsClosedCardUiConfig = LpsClosedCardUiConfig.approvedSecondTitle,
                lpsDrawnUiConfig = LpsDrawnUiConfig.oneDraw,
                lpsCardType = LpsCardType.DISBURSEMENT_FOCUSED,
                lpsCardVariants = LpsCardVariants(cardSpec = LpsDisbursementCardFactory.secondaryCardSpecFactory),
                lpsDrawAvailableCardUiConfig = LpsDrawAvailableCardUiConfig.IMPLEMENTED_ALTERNATE,
                lpsDisbursementCardUiConfig = LpsDisbursementCardUiConfig.channelRequiredConfig,
                lpsDueInformationUiConfig = LpsDueInformationUiConfig.secondLateFee,
                installmentsApprovedUiConfig = InstallmentsApprovedUiConfig.lightSkinLatamConfig,
                oneDrawApprovedUiConfig = OneDrawApprovedUiConfig.lightSkinLatamConfig,
                installmentsDrawAvailableV2UiConfig = InstallmentsDrawAvailableV2UiConfig.tiabLightSkin,
                lpsSoftRejectedV2UiConfig = LpsSoftRejectedV2UiConfig.softRejectedFourth,
                lpsHardRejectedV2UiConfig = LpsHardRejectedV2UiConfig.reapplyBlockedSecond,
                oneDrawDrawAvailableV2UiConfig = OneDrawDrawAvailableV2UiConfig.tiabLightSkin,
                multidrawApplicationUiConfig = MultidrawApplicationUiConfig.variantE,
                multidrawApplicationStartedUiConfig = MultidrawApplicationStartedUiConfig.startedVariantE,
                oneDrawApplicationUiConfig = OneDrawApplicationUiConfig.oneDrawMx,
                installmentsApplicationUiConfig = InstallmentsApplicationUiConfig.installmentsMxImage,
                lpsExpiredCardUiConfig = LpsExpiredCardUiConfig.expiredV2RedCardAlt,
                shouldDelayHomeCardViewedEvent = true,
                delinquentFaqUrl = "https://help-mx.example/hc/es-mx/articles/37877156481300--Qu%C3%A9-pasa-si-me-atraso-en-mi-plan-de-pagos-de-mi-pr%C3%A9stamo-a-plazos",
                moneyAmountFormatPattern = MoneyAmountFormatPattern.FULL
            )

        /**
         * Fourth pre-disbursement preset. It passes NOT_IMPLEMENTED for the draw-available card, a
         * different member name from the NotImplemented used by the first three pre-disbursement
         * presets. Whether the two are equal depends on LpsDrawAvailableCardUiConfig, so equality
         * checks between presets should not assume it. The disbursement card uses
         * cashOutRequiredGtBackupConfig, a third cash-out member after those of the first two
         * presets. The approved cards mix lightSkinRepaidConfig for installments with
         * defaultLatamConfig for one-draw.
         */
        val preDisbursementFocusedFourthConfig =
            LpsCardsUiConfig(
                lpsClosedCardUiConfig = LpsClosedCardUiConfig.approvedDefaultAlt,
                lpsDrawnUiConfig = LpsDrawnUiConfig.latamThird,
                lpsCardType = LpsCardType.PRE_DISBURSEMENT_FOCUSED,
                lpsCardVariants = LpsCardVariants(cardSpec = LpsDisbursementCardFactory.secondaryCardSpecFactory),
                lpsDrawAvailableCardUiConfig = LpsDrawAvailableCardUiConfig.NOT_IMPLEMENTED,
                lpsDisbursementCardUiConfig = LpsDisbursementCardUiConfig.cashOutRequiredGtBackupConfig,
                installmentsApprovedUiConfig = InstallmentsApprovedUiConfig.lightSkinRepaidConfig,
                oneDrawApprovedUiConfig = OneDrawApprovedUiConfig.defaultLatamConfig,
                installmentsDrawAvailableV2UiConfig = InstallmentsDrawAvailableV2UiConfig.latamAlternate,
                lpsSoftRejectedV2UiConfig = LpsSoftRejectedV2UiConfig.softRejectedFifth,
                lpsHardRejectedV2UiConfig = LpsHardRejectedV2UiConfig.latamReapplyBlockedSecond,
                oneDrawDrawAvailableV2UiConfig = OneDrawDrawAvailableV2UiConfig.latamAlternate,
                multidrawApplicationUiConfig = MultidrawApplicationUiConfig.variantF,
                multidrawApplicationStartedUiConfig = MultidrawApplicationStartedUiConfig.startedVariantF,
                oneDrawApplicationUiConfig = OneDrawApplicationUiConfig.oneDrawGeneric,
                installmentsApplicationUiConfig = InstallmentsApplicationUiConfig.installmentsOther,
                lpsDueInformationUiConfig = LpsDueInformationUiConfig.secondLateFee,
                lpsExpiredCardUiConfig = LpsExpiredCardUiConfig.applicationCard,
                shouldDelayHomeCardViewedEvent = true,
                delinquentFaqUrl = null,
                moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )

        /**
         * Fifth pre-disbursement preset, and the only preset whose lpsDueInformationUiConfig is
         * fullLateFeeApplied rather than secondLateFee. It is also the only pre-disbursement
         * preset with a non-null delinquentFaqUrl, while still using WITHOUT_DECIMALS formatting.
         * It passes NOT_IMPLEMENTED_COPY for the draw-available card and moneyReadyConfig for the
         * disbursement card. Its closed card, one-draw approved card and both draw-available V2
         * cards use approvedVietnam, vnConfig and vietnam. Its one-draw application and expired
         * cards use oneDrawPh and expiredPhRedCard.
         */
        val preDisbursementFocusedFifthConfig =
            LpsCardsUiConfig(
                lpsClosedCardUiConfig = LpsClosedCardUiConfig.approvedVietnam,
                lpsDrawnUiConfig = LpsDrawnUiConfig.installments,
                lpsCardType = LpsCardType.PRE_DISBURSEMENT_FOCUSED,
                lpsCardVariants = LpsCardVariants(cardSpec = LpsDisbursementCardFactory.secondaryCardSpecFactory),
                lpsDrawAvailableCardUiConfig = LpsDrawAvailableCardUiConfig.NOT_IMPLEMENTED_COPY,
                lpsDisbursementCardUiConfig = LpsDisbursementCardUiConfig.moneyReadyConfig,
                installmentsApprovedUiConfig = InstallmentsApprovedUiConfig.defaultLatamConfig,
                oneDrawApprovedUiConfig = OneDrawApprovedUiConfig.vnConfig,
                installmentsDrawAvailableV2UiConfig = InstallmentsDrawAvailableV2UiConfig.vietnam,
                lpsSoftRejectedV2UiConfig = LpsSoftRejectedV2UiConfig.softRejectedSixth,
                lpsHardRejectedV2UiConfig = LpsHardRejectedV2UiConfig.latamReapplyBlockedVn,
                lpsDueInformationUiConfig = LpsDueInformationUiConfig.fullLateFeeApplied,
                oneDrawDrawAvailableV2UiConfig = OneDrawDrawAvailableV2UiConfig.vietnam,
                multidrawApplicationUiConfig = MultidrawApplicationUiConfig.variantG,
                multidrawApplicationStartedUiConfig = MultidrawApplicationStartedUiConfig.startedVariantG,
                oneDrawApplicationUiConfig = OneDrawApplicationUiConfig.oneDrawPh,
                installmentsApplicationUiConfig = InstallmentsApplicationUiConfig.installmentsPhImage,
                lpsExpiredCardUiConfig = LpsExpiredCardUiConfig.expiredPhRedCard,
                shouldDelayHomeCardViewedEvent = true,
                delinquentFaqUrl = "https://help-ph.example/hc/en-us/articles/16516577682964-How-much-is-the-late-fee",
                moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )

        /**
         * The only preset using LpsCardType.MANUAL_KYC_FOCUSED. Its disbursement, approved,
         * draw-available V2, hard-rejected and installments-application configs are the presets
         * that no other preset here uses.
         */
        val manualKycFocusedConfig =
            LpsCardsUiConfig(
                lpsClosedCardUiConfig = LpsClosedCardUiConfig.approvedLightSkinTiabAlt,
                lpsDrawnUiConfig = LpsDrawnUiConfig.platformExtension,
                lpsCardType = LpsCardType.MANUAL_KYC_FOCUSED,
                lpsCardVariants = LpsCardVariants(cardSpec = LpsDisbursementCardFactory.secondaryCardSpecFactory),
                lpsDrawAvailableCardUiConfig = LpsDrawAvailableCardUiConfig.NOT_IMPLEMENTED_ALIAS,
                lpsDisbursementCardUiConfig = LpsDisbursementCardUiConfig.pendingConfig,
                installmentsApprovedUiConfig = InstallmentsApprovedUiConfig.KE,
                oneDrawApprovedUiConfig = OneDrawApprovedUiConfig.lightSkinRepaidConfig,
                installmentsDrawAvailableV2UiConfig = InstallmentsDrawAvailableV2UiConfig.mexico,
                lpsSoftRejectedV2UiConfig = LpsSoftRejectedV2UiConfig.softRejectedVn,
                lpsHardRejectedV2UiConfig = LpsHardRejectedV2UiConfig.reapplyBlockedThird,
                lpsDueInformationUiConfig = LpsDueInformationUiConfig.secondLateFee,
                oneDrawDrawAvailableV2UiConfig = OneDrawDrawAvailableV2UiConfig.mexico,
                multidrawApplicationUiConfig = MultidrawApplicationUiConfig.variantH,
                multidrawApplicationStartedUiConfig = MultidrawApplicationStartedUiConfig.startedVariantH,
                oneDrawApplicationUiConfig = OneDrawApplicationUiConfig.oneDrawVn,
                installmentsApplicationUiConfig = InstallmentsApplicationUiConfig.installmentsBrImage,
                lpsExpiredCardUiConfig = LpsExpiredCardUiConfig.expiredPhRedCardAlt,
                shouldDelayHomeCardViewedEvent = true,
                delinquentFaqUrl = null,
                moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )
    }
}
