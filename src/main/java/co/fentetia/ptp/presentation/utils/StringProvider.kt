/*
 * Names each PTP text with a StringId bound to a string resource; formatString turns a StringId
 * plus arguments into display text, so callers can ask for text by StringId.
 */
package co.fentetia.ptp.presentation.utils

import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * Formats the PTP screens' texts, which are named by a StringId instead of a raw resource id.
 */
interface StringProvider {

    /**
     * args fill the resource's format specifiers in order; too few, or a type that does not fit a
     * specifier, makes formatting throw, while extra ones are ignored.
     */
    fun formatString(stringId: StringId, vararg args: Any?): String

    /**
     * A constant's name need not match its resource, e.g. UPDATED_DATE reads
     * R.string.we_have_updated_your_payment_date.
     */
    enum class StringId(
        @StringRes val id: Int
    ) {
        TO_PAY_ON_DATE(R.string.to_pay_on_date),
        AMOUNT_TO_PAY_ON_DATE(R.string.to_pay_on),
        SELECT_DAYS_FROM_TODAY(R.string.select_max_days),
        AMOUNT(R.string.amount_label),
        NEW_PAYMENT_DATE(R.string.new_payment_date),
        PAYMENT_DATE(R.string.payment_date),
        AMOUNT_DUE(R.string.amount_due),
        TOTAL_TO_REPAY(R.string.total_to_repay),
        UPDATED_DATE(R.string.we_have_updated_your_payment_date),
        TOTAL_TO_PAY_TODAY(R.string.total_to_pay_today),
        TOTAL_TO_PAY_ON(R.string.total_to_pay_on),
        AMOUNT_TO_PAY_ON(R.string.amount_to_pay_on),
        ITS_NOT_TOO_LATE(R.string.its_not_too_late),
        PLUS_SIGN(R.string.plus_sign_prefix),
        ADJUSTMENT_TYPE_WAIVER(R.string.adjustment_type_waiver),
        CHARGES_TEXT(R.string.charges_text),
        SAVINGS_TEXT(R.string.savings_text),
        WAIVER_OFFER(R.string.waiver_offer),
        LATE_FEE(R.string.adjustment_late_fee),
        LATE_FEE_IVA(R.string.adjustment_late_fee_iva),
        NEXT_INSTALLMENT_AMOUNT(R.string.adjustment_next_installment),
        CALENDAR_EVENT_TITLE(R.string.calendar_title),
        CALENDAR_EVENT_DESCRIPTION(R.string.calendar_description)
    }
}
