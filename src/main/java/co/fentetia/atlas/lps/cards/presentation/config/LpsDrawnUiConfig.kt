/*
 * Describes how a drawn LPS card is worded and formatted: top-banner strings for late fees,
 * per-day fee and days-past-due strings, due date and disclaimer strings, a date display format,
 * payment button text, and optional per-product extras. Each field is a resource ID or a small
 * config value, never resolved text. The companion holds ready-made presets. Most of them are
 * built through the eight-argument secondary constructor, which fixes the two trailing options to
 * their defaults. Only oneDraw calls the primary constructor to change those options.
 */
package co.fentetia.atlas.lps.cards.presentation.config

import androidx.annotation.StringRes
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.utilities.DisplayFormat
import mx.com.tala.R

/**
 * The primary constructor declares no default values, so any call with fewer than ten arguments
 * resolves to the secondary constructor below.
 */
data class LpsDrawnUiConfig(
    val topBannerConfig: TopBannerConfig,
    @StringRes
    val serviceFeePerDayResId: Int,
    @StringRes
    val daysPastDueDateResId: Int,
    val amountBreakdownInformation: Map<ProductType, Any>,
    @StringRes
    val onTimeDueDateInformation: Int,
    @StringRes
    val lateFeeDisclaimer: Int,
    val dateFormatPattern: DisplayFormat,
    val paymentButtonConfig: PaymentButtonConfig,
    val showInterestPerDayForOneDraw: Boolean,
    val horizontalActionButtonsProductTypes: Set<ProductType>,
) {
    /**
     * Delegates to the primary constructor with showInterestPerDayForOneDraw set to true and
     * horizontalActionButtonsProductTypes set to an empty set. Any preset built with eight
     * arguments therefore gets these two values.
     */
    constructor(
        topBannerConfig: TopBannerConfig,
        @StringRes serviceFeePerDayResId: Int,
        @StringRes daysPastDueDateResId: Int,
        amountBreakdownInformation: Map<ProductType, Any>,
        @StringRes onTimeDueDateInformation: Int,
        @StringRes lateFeeDisclaimer: Int,
        dateFormatPattern: DisplayFormat,
        paymentButtonConfig: PaymentButtonConfig,
    ) : this(
        topBannerConfig,
        serviceFeePerDayResId,
        daysPastDueDateResId,
        amountBreakdownInformation,
        onTimeDueDateInformation,
        lateFeeDisclaimer,
        dateFormatPattern,
        paymentButtonConfig,
        true,
        emptySet(),
    )

    companion object {
        // Its grace-period item is a LateFeeDate, so the banner label is a plain string ID and
        // LateFeeAmountAndDate is not used.
        val latamDefault = LpsDrawnUiConfig(
            TopBannerConfig(
                R.string.lps_drawn_late_interest_applied,
                R.string.lps_drawn_late_fee_will_apply_today_latam,
                R.string.lps_drawn_late_fee_will_apply_tomorrow_latam,
                TopBannerConfig.Item.LateFeeDate(
                    R.string.lps_drawn_late_fee_soon_latam,
                ),
            ),
            R.string.lps_drawn_service_fee_per_day_added,
            R.string.lps_drawn_days_past_repayment_date,
            amountBreakdownInformation = emptyMap(),
            onTimeDueDateInformation = R.string.lps_drawn_due_date_latam,
            lateFeeDisclaimer = R.string.lps_drawn_late_fee_disclaimer_latam,
            dateFormatPattern = DisplayFormat.SHORT_DAY_FULL_MONTH_SP,
            paymentButtonConfig = PaymentButtonConfig(),
        )

        // latamSecond repeats latamDefault field for field, so the two instances are equal by
        // value.
        val latamSecond = LpsDrawnUiConfig(
            TopBannerConfig(
                R.string.lps_drawn_late_interest_applied,
                R.string.lps_drawn_late_fee_will_apply_today_latam,
                R.string.lps_drawn_late_fee_will_apply_tomorrow_latam,
                TopBannerConfig.Item.LateFeeDate(
                    R.string.lps_drawn_late_fee_soon_latam,
                ),
            ),
            R.string.lps_drawn_service_fee_per_day_added,
            R.string.lps_drawn_days_past_repayment_date,
            amountBreakdownInformation = emptyMap(),
            onTimeDueDateInformation = R.string.lps_drawn_due_date_latam,
            lateFeeDisclaimer = R.string.lps_drawn_late_fee_disclaimer_latam,
            dateFormatPattern = DisplayFormat.SHORT_DAY_FULL_MONTH_SP,
            paymentButtonConfig = PaymentButtonConfig(),
        )

        // This preset differs from lateInterest in its top-banner wording and in using
        // days-past-due instead of days-past-repayment-date.
        val defaultLateFee = LpsDrawnUiConfig(
            TopBannerConfig(
                R.string.lps_drawn_late_fee_applied,
                R.string.lps_drawn_late_fee_will_apply_today,
                R.string.lps_drawn_late_fee_will_apply_tomorrow,
                TopBannerConfig.Item.LateFeeDate(
                    R.string.lps_drawn_late_fee_soon,
                ),
            ),
            R.string.lps_drawn_interest_per_day_added,
            R.string.lps_drawn_days_past_due,
            amountBreakdownInformation = emptyMap(),
            onTimeDueDateInformation = R.string.lps_drawn_due_date,
            lateFeeDisclaimer = R.string.lps_drawn_late_fee_disclaimer,
            dateFormatPattern = DisplayFormat.FULL_DAY_SHORT_MONTH,
            paymentButtonConfig = PaymentButtonConfig(),
        )

        // It shares the per-day string, disclaimer and date format with defaultLateFee; only the
        // banner strings and days-past string change.
        val lateInterest = LpsDrawnUiConfig(
            TopBannerConfig(
                R.string.lps_drawn_late_interest_applied,
                R.string.lps_drawn_late_interest_will_apply_today,
                R.string.lps_drawn_late_interest_will_apply_tomorrow,
                TopBannerConfig.Item.LateFeeDate(
                    R.string.lps_drawn_late_interest_soon,
                ),
            ),
            R.string.lps_drawn_interest_per_day_added,
            R.string.lps_drawn_days_past_repayment_date,
            amountBreakdownInformation = emptyMap(),
            onTimeDueDateInformation = R.string.lps_drawn_due_date,
            lateFeeDisclaimer = R.string.lps_drawn_late_fee_disclaimer,
            dateFormatPattern = DisplayFormat.FULL_DAY_SHORT_MONTH,
            paymentButtonConfig = PaymentButtonConfig(),
        )

        // Ten arguments select the primary constructor, so per-day interest is hidden for one-draw
        // and ONE_DRAW gets horizontal action buttons. The banner mixes the alternative applied
        // string and the latam today and tomorrow strings with the late-interest soon label.
        val oneDraw = LpsDrawnUiConfig(
            TopBannerConfig(
                R.string.lps_drawn_late_fee_applied_alternative,
                R.string.lps_drawn_late_fee_will_apply_today_latam,
                R.string.lps_drawn_late_fee_will_apply_tomorrow_latam,
                TopBannerConfig.Item.LateFeeDate(R.string.lps_drawn_late_interest_soon),
            ),
            R.string.lps_drawn_service_fee_per_day_added,
            R.string.lps_drawn_days_past_repayment_date,
            amountBreakdownInformation = emptyMap(),
            onTimeDueDateInformation = R.string.lps_drawn_due_date,
            lateFeeDisclaimer = R.string.lps_drawn_late_fee_disclaimer_latam,
            dateFormatPattern = DisplayFormat.FULL_DAY_SHORT_MONTH,
            paymentButtonConfig = PaymentButtonConfig(),
            showInterestPerDayForOneDraw = false,
            horizontalActionButtonsProductTypes = setOf(ProductType.ONE_DRAW),
        )

        // The positional arguments give the same values as latamDefault, so all three latam
        // presets compare equal.
        val latamThird = LpsDrawnUiConfig(
            TopBannerConfig(
                R.string.lps_drawn_late_interest_applied,
                R.string.lps_drawn_late_fee_will_apply_today_latam,
                R.string.lps_drawn_late_fee_will_apply_tomorrow_latam,
                TopBannerConfig.Item.LateFeeDate(R.string.lps_drawn_late_fee_soon_latam),
            ),
            R.string.lps_drawn_service_fee_per_day_added,
            R.string.lps_drawn_days_past_repayment_date,
            emptyMap(),
            R.string.lps_drawn_due_date_latam,
            R.string.lps_drawn_late_fee_disclaimer_latam,
            DisplayFormat.SHORT_DAY_FULL_MONTH_SP,
            PaymentButtonConfig(),
        )

        // This preset alone fills amountBreakdownInformation, giving ONE_DRAW a list with
        // TotalServicesFees before DueDate, both using their default labels. It also alone
        // overrides the button, mapping INSTALLMENTS to the second button string while defaultText
        // stays the standard button string.
        val installments = LpsDrawnUiConfig(
            TopBannerConfig(
                R.string.lps_drawn_late_fee_applied,
                R.string.lps_drawn_late_fee_will_apply_today,
                R.string.lps_drawn_late_fee_will_apply_tomorrow,
                TopBannerConfig.Item.LateFeeDate(R.string.lps_drawn_late_fee_soon),
            ),
            R.string.lps_drawn_service_fee_per_day_added,
            R.string.lps_drawn_days_past_repayment_date,
            amountBreakdownInformation = mapOf(
                ProductType.ONE_DRAW to listOf(
                    ExtraInformationConfig.TotalServicesFees(),
                    ExtraInformationConfig.DueDate(),
                ),
            ),
            onTimeDueDateInformation = R.string.lps_drawn_due_date_ph,
            lateFeeDisclaimer = R.string.lps_drawn_late_fee_disclaimer_ph,
            dateFormatPattern = DisplayFormat.SHORT_MONTH_FULL_DAY,
            paymentButtonConfig = PaymentButtonConfig(
                textResIdByProductType = mapOf(
                    ProductType.INSTALLMENTS to ResourceDisplayText(R.string.lps_drawn_button_2),
                ),
            ),
        )

        // Its banner uses LateFeeAmountAndDate with its default label, and it is the only preset
        // using the FULL_DAY_FULL_MONTH format.
        val platformExtension: LpsDrawnUiConfig =
            LpsDrawnUiConfig(
                TopBannerConfig(
                    R.string.lps_drawn_platform_extension_fee_applied,
                    R.string.lps_drawn_platform_extension_fee_applied_with_amount,
                    R.string.lps_drawn_platform_extension_fee_will_be_applied_tomorrow,
                    TopBannerConfig.Item.LateFeeAmountAndDate(),
                ),
                R.string.lps_drawn_service_fee_per_day_added,
                R.string.lps_drawn_days_past_repayment_date,
                amountBreakdownInformation = emptyMap(),
                onTimeDueDateInformation = R.string.lps_drawn_due_date,
                lateFeeDisclaimer = R.string.lps_drawn_late_fee_disclaimer,
                dateFormatPattern = DisplayFormat.FULL_DAY_FULL_MONTH,
                paymentButtonConfig = PaymentButtonConfig(),
            )

    }

    /**
     * Because the interface is sealed, a when over it is exhaustive with its two subtypes. Each
     * subtype has a default label, so two instances built without arguments compare equal.
     */
    sealed interface ExtraInformationConfig {
        @get:StringRes
        val label: Int

        data class TotalServicesFees(
            @StringRes
            override val label: Int = R.string.lps_drawn_total_services_fees_label_ph,
        ) : ExtraInformationConfig

        data class DueDate(
            @StringRes
            override val label: Int = R.string.lps_drawn_total_repayment_date_label_ph,
        ) : ExtraInformationConfig
    }

    // Default payment button text, with optional overrides per product type.
    data class PaymentButtonConfig(
        val defaultText: DisplayText = ResourceDisplayText(R.string.lps_drawn_button),
        val textResIdByProductType: Map<ProductType, DisplayText> = emptyMap(),
    )

    /**
     * The three resource IDs are the applied, today and tomorrow banner strings; gracePeriodItem
     * supplies the label for the grace-period case.
     */
    data class TopBannerConfig(
        @StringRes
        val lateFeeAppliedResId: Int,
        @StringRes
        val todayAppliesLateFeeResId: Int,
        @StringRes
        val tomorrowAppliedLateFeeResId: Int,
        val gracePeriodItem: Item,
    ) {

        /**
         * LateFeeDate requires an explicit label, while LateFeeAmountAndDate defaults to the
         * platform-extension will-be-applied string. Code that branches on this sealed type can
         * tell the two banner forms apart.
         */
        sealed interface Item {
            @get:StringRes
            val label: Int

            data class LateFeeDate(
                @StringRes
                override val label: Int,
            ) : Item

            data class LateFeeAmountAndDate(
                @StringRes
                override val label: Int = R.string.lps_drawn_platform_extension_fee_will_be_applied,
            ) : Item
        }
    }
}
