/*
 * A custom ConstraintLayout that inflates its payment-details layout into itself and fills it from
 * one LpsPaymentData passed to setLpsPaymentDetails. The method derives the gap between the
 * maximum and the actual payoff amount. It shows that gap in a summary sentence and as a negative
 * difference, then shows both amounts and the date as day plus full month. It hides the difference
 * row when the payoff exceeds the maximum.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import resources.StringResources
import databinding.LpsPaymentDetailsBinding
import formatting.MoneyFormatter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.DateFormats
import co.fentetia.utilities.DisplayFormat
import kotlin.math.absoluteValue

class LpsPaymentDetailsView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    private val binding: LpsPaymentDetailsBinding =
        LpsPaymentDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLpsPaymentDetails(lpsPaymentData: LpsPaymentData) {
        // The absolute value keeps the gap non-negative whichever amount is larger, and the
        // currency comes from payOffAmount; for example, a max of 5000 and a payoff of 3000 minor
        // units give 2000, and a payoff of 6000 gives 1000.
        val differenceLinesAmount =
            Money.fromMinorUnit(
                (lpsPaymentData.maxPayOffAmount - lpsPaymentData.payOffAmount).minorUnitAmount.absoluteValue,
                lpsPaymentData.payOffAmount.currency,
            )
        binding.summaryText.text =
            context.getString(
                StringResources.PAYOFF_SUMMARY,
                MoneyFormatter.format(differenceLinesAmount),
            )

        binding.differenceText.text =
            buildString {
                // The sign is added by hand because the formatted gap is never negative.
                append("-")
                append(MoneyFormatter.format(differenceLinesAmount))
            }
        binding.payOffText.text = MoneyFormatter.format(lpsPaymentData.payOffAmount)
        binding.maxPayOffText.text = MoneyFormatter.format(lpsPaymentData.maxPayOffAmount)

        binding.dateText.text =
            context.getString(
                StringResources.PAYOFF_DATE,
                DateFormats.format(lpsPaymentData.date, DisplayFormat.DAY),
                DateFormats.format(lpsPaymentData.date, DisplayFormat.FULL_MONTH),
            )

        // Only minor units are compared, so equal amounts keep the row and show a zero difference.
        if (lpsPaymentData.payOffAmount.minorUnitAmount > lpsPaymentData.maxPayOffAmount.minorUnitAmount) {
            binding.differenceRow.visibility = View.GONE
        }
    }
}
