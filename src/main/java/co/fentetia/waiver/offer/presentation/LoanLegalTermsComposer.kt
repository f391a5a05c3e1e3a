package co.fentetia.waiver.offer.presentation

import android.content.Context
import co.fentetia.legacy.app.R
import co.fentetia.legacy.loan.loanterms.domain.model.LegalTerm
import co.fentetia.utilities.AmountFormatter
import javax.inject.Inject

/**
 * The waiver offer's legal terms, one a line (written from WaiverOfferFragment's call): each term's asterisks, as its
 * fee carries them, then its name, rate and amount where given.
 */
class LoanLegalTermsComposer @Inject constructor(
    private val context: Context,
    private val asterisksComposer: AsterisksComposer,
) {
    fun compose(legalTerms: List<LegalTerm>): CharSequence {
        val indexes = legalTerms.mapNotNull { it.relatedFeeIndex }
        return legalTerms.joinToString("\n") { term ->
            val amount = term.amount?.let { AmountFormatter.formatAmount(context, it, context.getString(R.string.currency)) }
            asterisksComposer.buildAsterisks(term.relatedFeeIndex, indexes) +
                listOfNotNull(term.name, term.percentage?.let { "$it%" }, amount).joinToString(" ")
        }
    }
}
