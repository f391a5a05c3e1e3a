package co.fentetia.atlas.lps.cards.drawavailable.config

import androidx.annotation.StringRes
import co.fentetia.utilities.DisplayFormat
import mx.com.tala.R

/**
 * Contains UI style configurations for the draw available card.
 */
sealed class LpsDrawAvailableCardUiConfig {
    /**
     * Used where the draw available card is implemented.
     */
    data class Implemented(
        /**
         * Whether the daily interest warning is shown.
         */
        val showDailyInterestWarning: Boolean,

        /**
         * The title used if the due date is within a few days.
         */
        @StringRes
        val dueInFewDaysTitle: Int,

        /**
         * The possible due date formats.
         */
        val dueDateFormats: List<DisplayFormat>,

        /**
         * The available amount label.
         */
        @StringRes
        val availableAmountLabel: Int,

        /**
         * The utilized amount label
         */
        @StringRes
        val utilizedAmountLabel: Int,

        /**
         * The withdraw button text
         */
        @StringRes
        val withdrawButtonText: Int,

        /**
         * The make a payment button text
         */
        @StringRes
        val makePaymentButtonText: Int,
    ) : LpsDrawAvailableCardUiConfig()

    /**
     * Used where the draw available card is not implemented.
     */
    data object NotImplemented : LpsDrawAvailableCardUiConfig()

    companion object {
        @JvmField
        val IMPLEMENTED_DEFAULT = Implemented(
            showDailyInterestWarning = true,
            dueInFewDaysTitle = R.string.lps_mutltidraw_drawavailable_due_date_ke,
            dueDateFormats = listOf(DisplayFormat.FULL_DAY_SHORT_MONTH),
            availableAmountLabel = R.string.lps_muiltidraw_drawavailable_available_indicator_ke,
            utilizedAmountLabel = R.string.lps_muiltidraw_drawavailable_drawn_indicator_ke,
            withdrawButtonText = R.string.lps_drawavailable_withdraw_ke,
            makePaymentButtonText = R.string.lps_drawavailable_make_a_payment_ke,
        )

        /**
         * Differs from the default: no daily interest warning, day and full-month formats, loc_
         * labels, and button strings without the _ke suffix.
         */
        @JvmField
        val IMPLEMENTED_ALTERNATE = Implemented(
            showDailyInterestWarning = false,
            dueInFewDaysTitle = R.string.loc_mutltidraw_drawavailable_due_date,
            dueDateFormats = listOf(DisplayFormat.DAY, DisplayFormat.FULL_MONTH),
            availableAmountLabel = R.string.loc_muiltidraw_drawavailable_available_indicator,
            utilizedAmountLabel = R.string.loc_muiltidraw_drawavailable_drawn_indicator,
            withdrawButtonText = R.string.lps_drawavailable_withdraw,
            makePaymentButtonText = R.string.lps_drawavailable_make_a_payment,
        )

        /**
         * NotImplemented is a data object, so equality and toString go by name. All three
         * NOT_IMPLEMENTED names read this same instance; they read it when asked, because a
         * stored copy taken while NotImplemented is still being set up would be null.
         */
        val NOT_IMPLEMENTED: NotImplemented get() = NotImplemented

        // Aliases of NOT_IMPLEMENTED.
        val NOT_IMPLEMENTED_COPY: NotImplemented get() = NOT_IMPLEMENTED
        val NOT_IMPLEMENTED_ALIAS: NotImplemented get() = NOT_IMPLEMENTED_COPY
    }
}
