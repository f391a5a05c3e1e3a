/*
 * Builds the header of an installment payment screen from an amount and a due date. All the logic
 * lives in a companion function, so callers use it statically, without an injected instance. The
 * class itself is bound to the marker interface in activity scope.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.mapper

import co.fentetia.atlas.loans.repayment.instruction.presentation.model.LpsPaymentDetailsUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith

import com.squareup.anvil.annotations.ContributesBinding

import java.util.Date

import mx.com.tala.R

@ContributesBinding(scope = ActivityScope::class, boundType = LpsPaymentDetailsUiModelMapper::class)
class LpsPaymentDetailsUiModelMapperImpl : LpsPaymentDetailsUiModelMapper {

    companion object {
        /**
         * Combines two parts into one Header. The title is a string resource filled with the day
         * and the month name. The subtitle is a bold row pairing a fixed label with the formatted
         * amount.
         */
        fun buildHeader(
            payment: Money,
            dateDue: Date
        ): LpsPaymentDetailsUiModel.Header {
            // DAY yields only the day part of the date; the month is formatted separately below.
            val dateFormatted = dateDue.formatWith(DisplayFormat.DAY)
            // Month name with its first letter in upper case
            val monthFormatted = dateDue.formatWith(DisplayFormat.FULL_MONTH)
                .replaceFirstChar { it.uppercase() }
            // The day is passed first and the month second, so the resource's placeholders must
            // follow that order.
            val dueDateTitle = ResourceDisplayText(
                R.string.installment_payment_due_date,
                StringDisplayText(dateFormatted),
                StringDisplayText(monthFormatted),
            )
            // The FULL pattern is used, so the shown total keeps the formatter's full form.
            val paymentAmountFormatted = MoneyAmountFormatter.formatMoney(payment, MoneyAmountFormatPattern.FULL)
            // The color is left at its Primary default; only boldness is set.
            val totalPaymentLabel = LpsPaymentDetailsUiModel.LabelWithValue(
                label = ResourceDisplayText(R.string.installment_payment_total_to_pay_today),
                value = StringDisplayText(paymentAmountFormatted),
                isBold = true
            )

            return LpsPaymentDetailsUiModel.Header(
                title = dueDateTitle,
                subtitle = totalPaymentLabel
            )
        }
    }
}
