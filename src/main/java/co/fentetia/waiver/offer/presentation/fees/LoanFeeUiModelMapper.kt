package co.fentetia.waiver.offer.presentation.fees

import android.content.Context
import co.fentetia.legacy.app.R
import co.fentetia.legacy.loan.loanterms.domain.model.LoanFee
import co.fentetia.utilities.AmountFormatter
import co.fentetia.waiver.offer.presentation.AsterisksComposer
import javax.inject.Inject

/** One fee's row on the waiver offer: its name with the asterisks of the legal terms that point at it, and its value. */
data class LoanFeeUiModel(val name: String, val value: String, val isWaiver: Boolean)

/** Turns the offer's fees into their rows (written from WaiverOfferFragment's call). */
class LoanFeeUiModelMapper @Inject constructor(
    private val context: Context,
    private val asterisksComposer: AsterisksComposer,
) {
    /** A fee with an amount shows it in the market's currency, else its rate. */
    fun map(loanFees: List<LoanFee>, legalTermsIndexes: List<Int>): List<LoanFeeUiModel> =
        loanFees.mapIndexed { index, fee ->
            val value = fee.amount?.let { AmountFormatter.formatAmount(context, it, context.getString(R.string.currency)) }
                ?: fee.percentage?.let { "$it%" }.orEmpty()
            LoanFeeUiModel(fee.name + asterisksComposer.buildAsterisks(index, legalTermsIndexes), value, fee.isWaiver)
        }
}
