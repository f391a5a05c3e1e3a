/*
 * Bundles the presentation settings for the lending screens into one immutable value and keeps a
 * fixed set of named presets of it in the companion object. The base preset names every required
 * argument. Every other preset is made with the base's copy and overrides only some fields, so any
 * field a preset leaves out keeps the base's value. Because copy is shallow, the nested config
 * objects a preset does not replace are the same references the base holds. No preset overrides
 * lendingPaymentDateUiConfig or newLendingScreensUiConfig, so every preset carries their
 * constructor defaults.
 */
package co.fentetia.atlas.lps.presentation.config

import co.fentetia.atlas.lps.presentation.config.di.PaymentDateUiConfig
import co.fentetia.atlas.lps.presentation.lending.config.LendingPaymentDateUiConfig
import co.fentetia.atlas.lps.presentation.lending.screens.draw.config.LendingBreakdownUiConfig
import mx.com.tala.R

/**
 * Every property is a val in a data class, so instances compare by content and variations come
 * from copy, never from mutation. taxLabel is an Android string resource id from R.string, not
 * display text, so it must be resolved against resources before it is shown. All but three
 * parameters have no default. A new required parameter therefore has to be added to defaultConfig,
 * and every copy-based preset then inherits that value.
 */
data class LpsUiConfig(
    val amountSelectionUiConfig: AmountSelectionUiConfig,

    // Amount
    val showAmountWithDecimals: Boolean,
    val hasTax: Boolean,
    val taxLabel: Int,

    // Decline dialog
    val declineDialogUiConfig: DeclineDialogUiConfig,

    // Loan history
    val borrowingHistoryVisibilityType: BorrowingHistoryVisibilityType,

    val interestsAndFeesUiConfig: LpsInterestsAndFeesUiConfig,

    val lendingPaymentDateUiConfig: LendingPaymentDateUiConfig = LendingPaymentDateUiConfig.Default,

    // Line Summary
    val lpsLineSummaryUiConfig: LpsLineSummaryUiConfig,

    // Line Details
    val lpsLineDetailsUiConfig: LpsLineDetailsUiConfig,

    // Saving Details
    val lpsSavingDetailsUiConfig: LpsSavingDetailsUiConfig,

    // Offer Details
    val lpsOfferDetailsUiConfig: LpsOfferDetailsUiConfig,

    // Offer Selection
    val lpsOfferSelectionUiConfig: LpsOfferSelectionUiConfig,

    val productDemoItems: List<ProductDemoItemUiConfig>,

    // DueDateFormatterUiConfig
    val dueDateFormatterUiConfig: DueDateFormatterUiConfig,
    val weekStartDay: WeekStartDay,

    // Installments terms
    val installmentsTermsUiConfig: InstallmentsTermsUiConfig,

    val shouldGetPartnershipInfo: Boolean,

    // Credit Details
    val creditDetailsUiConfig: CreditDetailsUiConfig,

    val borrowingHistoryDetailsUiConfig: BorrowingHistoryDetailsUiConfig,

    val delinquentFaqUrl: String?,

    val paymentDateUiConfig: PaymentDateUiConfig,

    val lateFeeUiConfig: LpsLateFeeUiConfig,

    val statementsUiConfig: StatementsUiConfig,

    val processingFeeIsFixed: Boolean,

    val repaymentUiConfig: LpsRepaymentUiConfig,

    val servicesAndFeesUrl: String?,

    val shouldUseOneDrawFixedInterestRate: Boolean = false,

    // Lending Breakdown
    val lendingBreakdownUiConfig: LendingBreakdownUiConfig,

    val newLendingScreensUiConfig: LpsNewLendingScreensUiConfig = LpsNewLendingScreensUiConfig.instance,
) {
    // Companion properties are initialised in declaration order. Every preset below defaultConfig
    // calls defaultConfig.copy while that initialisation runs, so defaultConfig must stay declared
    // first; otherwise those copies would run against a reference that is not yet set.
    companion object {
        /**
         * Base preset. It passes every required argument and takes the constructor defaults:
         * LendingPaymentDateUiConfig.Default, shouldUseOneDrawFixedInterestRate false and
         * LpsNewLendingScreensUiConfig.instance. Both URLs are null, hasTax is true with the itbis
         * label, weekStartDay is UNSUPPORTED and processingFeeIsFixed and shouldGetPartnershipInfo
         * are false. Other presets inherit any of these they do not name.
         */
        val defaultConfig = LpsUiConfig(
            amountSelectionUiConfig = AmountSelectionUiConfig.DEFAULT,
            showAmountWithDecimals = false,
            hasTax = true,
            taxLabel = R.string.lps_borrowing_history_itbis,
            declineDialogUiConfig = DeclineDialogUiConfig.MEXICO_LATAM,
            borrowingHistoryVisibilityType = BorrowingHistoryVisibilityType.CHECK_BORROWING_HISTORY_RESULT,
            interestsAndFeesUiConfig = LpsInterestsAndFeesUiConfig.lateFeeDefault,
            lpsLineSummaryUiConfig = LpsLineSummaryUiConfig.latamConfig,
            lpsLineDetailsUiConfig = LpsLineDetailsUiConfig.defaultConfig,
            lpsSavingDetailsUiConfig = LpsSavingDetailsUiConfig.secondDelinquentDetailsAlias,
            lpsOfferDetailsUiConfig = LpsOfferDetailsUiConfig.standardGtConfig,
            lpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig.standardConfig,
            productDemoItems = ProductDemoItemUiConfig.emptyItems,
            dueDateFormatterUiConfig = DueDateFormatterUiConfig.NotImplemented,
            weekStartDay = WeekStartDay.UNSUPPORTED,
            installmentsTermsUiConfig = InstallmentsTermsUiConfig.borrowingSummaryConfig,
            shouldGetPartnershipInfo = false,
            creditDetailsUiConfig = CreditDetailsUiConfig.STANDARD,
            borrowingHistoryDetailsUiConfig = BorrowingHistoryDetailsUiConfig.LATAM,
            delinquentFaqUrl = null,
            paymentDateUiConfig = PaymentDateUiConfig.shortDayFormatConfig,
            lateFeeUiConfig = LpsLateFeeUiConfig.makePaymentConfig,
            statementsUiConfig = StatementsUiConfig.fullDayFullMonthConfig,
            processingFeeIsFixed = false,
            repaymentUiConfig = LpsRepaymentUiConfig.outstandingBalanceConfig,
            servicesAndFeesUrl = null,
            lendingBreakdownUiConfig = LendingBreakdownUiConfig.itbisBreakdown,
        )

        /**
         * hasTax = true only restates the base value, so the real tax change here is the label
         * resource. This preset keeps the base's interests and fees, borrowing history details,
         * payment date, statements, repayment, installments terms and due date formatter. Its
         * breakdown, ivaBreakdown, is also the one nonTaxConfig uses.
         */
        val exciseDutyLatamConfig = defaultConfig.copy(
            hasTax = true,
            taxLabel = R.string.lps_borrowing_history_gov_excise_duty_latam,
            declineDialogUiConfig = DeclineDialogUiConfig.MEXICO_LATAM_ALT,
            lpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig.vatConfig,
            lpsLineSummaryUiConfig = LpsLineSummaryUiConfig.latamVatConfig,
            lendingBreakdownUiConfig = LendingBreakdownUiConfig.ivaBreakdown,
            lpsOfferDetailsUiConfig = LpsOfferDetailsUiConfig.premiumGtConfig,
            productDemoItems = ProductDemoItemUiConfig.defaultItems,
            lpsLineDetailsUiConfig = LpsLineDetailsUiConfig.baseConfig,
            creditDetailsUiConfig = CreditDetailsUiConfig.STANDARD_V2,
            lpsSavingDetailsUiConfig = LpsSavingDetailsUiConfig.delinquentDetails,
        )

        /**
         * It is the only preset using penalCharges for interests and fees and ALTERNATIVE_DISPLAY
         * for borrowing history details. It swaps the base's shortDayFormatConfig payment date for
         * PaymentDateUiConfig.defaultConfig, as notMondayConfig and vietnamConfig also do.
         * weekStartDay stays UNSUPPORTED from the base.
         */
        val exciseDutyConfig = defaultConfig.copy(
            hasTax = true,
            taxLabel = R.string.lps_borrowing_history_gov_excise_duty,
            declineDialogUiConfig = DeclineDialogUiConfig.TIAB,
            interestsAndFeesUiConfig = LpsInterestsAndFeesUiConfig.penalCharges,
            lpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig.gstConfig,
            lendingBreakdownUiConfig = LendingBreakdownUiConfig.gstBreakdown,
            lpsLineSummaryUiConfig = LpsLineSummaryUiConfig.tiabConfig,
            lpsLineDetailsUiConfig = LpsLineDetailsUiConfig.tiabConfig,
            lpsSavingDetailsUiConfig = LpsSavingDetailsUiConfig.penalChargesDetails,
            lpsOfferDetailsUiConfig = LpsOfferDetailsUiConfig.standardInConfig,
            productDemoItems = ProductDemoItemUiConfig.itemsWithoutDemo,
            creditDetailsUiConfig = CreditDetailsUiConfig.STANDARD_V3,
            borrowingHistoryDetailsUiConfig = BorrowingHistoryDetailsUiConfig.ALTERNATIVE_DISPLAY,
            paymentDateUiConfig = PaymentDateUiConfig.defaultConfig,
        )

        /**
         * It is the only preset with weekStartDay NOT_MONDAY and the only one using
         * PH_FULL_PAYMENT amount selection, amountDueConfig repayment and totalPaymentConfig
         * installments terms. Every other preset keeps outstandingBalanceConfig repayment. The due
         * date formatter changes from the base's NotImplemented to shortMonthFormat.
         */
        val notMondayConfig = defaultConfig.copy(
            hasTax = true,
            taxLabel = R.string.lps_borrowing_history_gov_excise_duty,
            declineDialogUiConfig = DeclineDialogUiConfig.KENYA,
            lpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig.withoutInterestConfig,
            amountSelectionUiConfig = AmountSelectionUiConfig.PH_FULL_PAYMENT,
            lendingBreakdownUiConfig = LendingBreakdownUiConfig.interestOnlyBreakdown,
            lpsLineSummaryUiConfig = LpsLineSummaryUiConfig.keConfig,
            lpsSavingDetailsUiConfig = LpsSavingDetailsUiConfig.repayTodayDetails,
            lpsLineDetailsUiConfig = LpsLineDetailsUiConfig.multidrawConfig,
            dueDateFormatterUiConfig = DueDateFormatterUiConfig.shortMonthFormat,
            lpsOfferDetailsUiConfig = LpsOfferDetailsUiConfig.keConfig,
            productDemoItems = ProductDemoItemUiConfig.itemsWithFourthDemo,
            creditDetailsUiConfig = CreditDetailsUiConfig.STANDARD_V4,
            borrowingHistoryDetailsUiConfig = BorrowingHistoryDetailsUiConfig.STANDARD,
            paymentDateUiConfig = PaymentDateUiConfig.defaultConfig,
            weekStartDay = WeekStartDay.NOT_MONDAY,
            repaymentUiConfig = LpsRepaymentUiConfig.amountDueConfig,
            installmentsTermsUiConfig = InstallmentsTermsUiConfig.totalPaymentConfig,
        )

        /**
         * It is the only preset that sets showAmountWithDecimals and
         * shouldUseOneDrawFixedInterestRate to true, and the only one with weekStartDay MONDAY.
         * amountSelectionUiConfig DEFAULT and hasTax true repeat base values. delinquentFaqUrl is
         * stored already percent-encoded and is used verbatim. Statements switch from
         * fullDayFullMonthConfig to shortDayFullMonthConfig.
         */
        val mexicoConfig = defaultConfig.copy(
            amountSelectionUiConfig = AmountSelectionUiConfig.DEFAULT,
            showAmountWithDecimals = true,
            hasTax = true,
            taxLabel = R.string.lps_borrowing_history_gov_excise_duty_latam,
            declineDialogUiConfig = DeclineDialogUiConfig.MEXICO_WITH_BUTTON,
            interestsAndFeesUiConfig = LpsInterestsAndFeesUiConfig.lateFeeMexico,
            lpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig.fixedInterestConfig,
            lpsLineSummaryUiConfig = LpsLineSummaryUiConfig.mxConfig,
            lendingBreakdownUiConfig = LendingBreakdownUiConfig.mexicoBreakdown,
            lpsLineDetailsUiConfig = LpsLineDetailsUiConfig.dueDateFormattedConfig,
            lpsSavingDetailsUiConfig = LpsSavingDetailsUiConfig.repayTodayWithoutPaymentDetails,
            lpsOfferDetailsUiConfig = LpsOfferDetailsUiConfig.flexibilityGrowthConfig,
            productDemoItems = ProductDemoItemUiConfig.threeDemoItems,
            dueDateFormatterUiConfig = DueDateFormatterUiConfig.quotedMonthFormat,
            installmentsTermsUiConfig = InstallmentsTermsUiConfig.acceptTermsConfig,
            creditDetailsUiConfig = CreditDetailsUiConfig.MEXICO_LOAN_REVIEW,
            borrowingHistoryDetailsUiConfig = BorrowingHistoryDetailsUiConfig.DISPLAY,
            delinquentFaqUrl = "https://support-mx.example/hc/es-mx/articles/37877156481300--Qu%C3%A9-pasa-si-me-atraso-en-mi-plan-de-pagos-de-mi-pr%C3%A9stamo-a-plazos",
            weekStartDay = WeekStartDay.MONDAY,
            statementsUiConfig = StatementsUiConfig.shortDayFullMonthConfig,
            shouldUseOneDrawFixedInterestRate = true,
        )

        /**
         * hasTax is false yet taxLabel is still replaced, so the two fields are set independently
         * of each other. Only this preset and philippinesConfig turn hasTax off. It keeps the
         * base's lateFeeDefault interests and fees, LATAM history details, shortDayFormatConfig
         * payment date and null URLs.
         */
        val nonTaxConfig = defaultConfig.copy(
            hasTax = false,
            taxLabel = R.string.lps_borrowing_history_gov_excise_duty_latam,
            declineDialogUiConfig = DeclineDialogUiConfig.MEXICO,
            lpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig.dailyInterestVatConfig,
            amountSelectionUiConfig = AmountSelectionUiConfig.DEFAULT,
            lendingBreakdownUiConfig = LendingBreakdownUiConfig.ivaBreakdown,
            lpsLineSummaryUiConfig = LpsLineSummaryUiConfig.paConfig,
            lpsLineDetailsUiConfig = LpsLineDetailsUiConfig.fallbackConfig,
            lpsSavingDetailsUiConfig = LpsSavingDetailsUiConfig.delinquentDetailsAlias,
            productDemoItems = ProductDemoItemUiConfig.demoItemsDisabled,
            dueDateFormatterUiConfig = DueDateFormatterUiConfig.unimplemented,
            lpsOfferDetailsUiConfig = LpsOfferDetailsUiConfig.secondStandardGtConfig,
            creditDetailsUiConfig = CreditDetailsUiConfig.STANDARD_V5,
        )

        /**
         * It is the only preset with shouldGetPartnershipInfo true, the only one replacing
         * lateFeeUiConfig (payNowConfig) and the only one using the alternativeConfig payment
         * date. It sets installmentsTermsUiConfig to InstallmentsTermsUiConfig.defaultConfig,
         * which is a different value from the base's borrowingSummaryConfig despite its name.
         * delinquentFaqUrl is set here; servicesAndFeesUrl stays null.
         */
        val philippinesConfig = defaultConfig.copy(
            shouldGetPartnershipInfo = true,
            amountSelectionUiConfig = AmountSelectionUiConfig.PH_SHORT_MONTH_FORMAT,
            hasTax = false,
            taxLabel = R.string.lps_borrowing_history_gov_excise_duty,
            declineDialogUiConfig = DeclineDialogUiConfig.PHILIPPINES,
            interestsAndFeesUiConfig = LpsInterestsAndFeesUiConfig.serviceFees,
            lpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig.phConfig,
            lpsLineSummaryUiConfig = LpsLineSummaryUiConfig.phConfig,
            lendingBreakdownUiConfig = LendingBreakdownUiConfig.serviceFeesBreakdown,
            lpsLineDetailsUiConfig = LpsLineDetailsUiConfig.phConfig,
            lpsSavingDetailsUiConfig = LpsSavingDetailsUiConfig.repayTodayDetailsAlias,
            productDemoItems = ProductDemoItemUiConfig.demoItemsUnavailable,
            dueDateFormatterUiConfig = DueDateFormatterUiConfig.unimplementedFallback,
            lpsOfferDetailsUiConfig = LpsOfferDetailsUiConfig.premiumPhConfig,
            creditDetailsUiConfig = CreditDetailsUiConfig.PHILIPPINES_SERVICE_FEE,
            borrowingHistoryDetailsUiConfig = BorrowingHistoryDetailsUiConfig.STANDARD,
            delinquentFaqUrl = "https://support-ph.example/hc/en-us/articles/16516577682964-How-much-is-the-late-fee",
            paymentDateUiConfig = PaymentDateUiConfig.alternativeConfig,
            lateFeeUiConfig = LpsLateFeeUiConfig.payNowConfig,
            installmentsTermsUiConfig = InstallmentsTermsUiConfig.defaultConfig,
        )

        /**
         * It is the only preset with processingFeeIsFixed true and the only one with a non-null
         * servicesAndFeesUrl, while delinquentFaqUrl stays null from the base. The interests and
         * fees, breakdown, line details and saving details are all platform-fee variants, so
         * changing one of them may need the others changed to match. weekStartDay stays
         * UNSUPPORTED.
         */
        val vietnamConfig = defaultConfig.copy(
            processingFeeIsFixed = true,
            amountSelectionUiConfig = AmountSelectionUiConfig.DEFAULT,
            hasTax = true,
            taxLabel = R.string.lps_borrowing_history_gov_excise_duty,
            declineDialogUiConfig = DeclineDialogUiConfig.VIETNAM,
            interestsAndFeesUiConfig = LpsInterestsAndFeesUiConfig.platformFee,
            lpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig.calendarButtonConfig,
            lpsLineSummaryUiConfig = LpsLineSummaryUiConfig.vnConfig,
            lendingBreakdownUiConfig = LendingBreakdownUiConfig.platformFeeBreakdown,
            lpsLineDetailsUiConfig = LpsLineDetailsUiConfig.platformFeeConfig,
            lpsSavingDetailsUiConfig = LpsSavingDetailsUiConfig.platformExtensionFeeDetails,
            productDemoItems = ProductDemoItemUiConfig.demoItemsNotSupported,
            dueDateFormatterUiConfig = DueDateFormatterUiConfig.unimplementedDefault,
            lpsOfferDetailsUiConfig = LpsOfferDetailsUiConfig.savingsPhConfig,
            creditDetailsUiConfig = CreditDetailsUiConfig.STANDARD_V6,
            borrowingHistoryDetailsUiConfig = BorrowingHistoryDetailsUiConfig.MINIMAL,
            paymentDateUiConfig = PaymentDateUiConfig.defaultConfig,
            servicesAndFeesUrl = "https://lender.example/vn/thoa-thuan-phi-nen-tang/",
        )
    }
}
