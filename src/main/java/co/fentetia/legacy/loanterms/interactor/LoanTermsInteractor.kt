package co.fentetia.legacy.loanterms.interactor

import android.content.Context
import co.fentetia.legacy.app.R
import co.fentetia.legacy.cashout.loan.LoanFlow
import co.fentetia.legacy.loanterms.domain.model.AdditionalTerm
import co.fentetia.legacy.loanterms.domain.model.TermToAccept
import co.fentetia.legacy.loanterms.domain.model.TermsConfiguration
import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * The market's loan terms settings (no file held it; written from [LoanTermsPresenter]'s calls):
 * the terms the screen shows and those the user accepts, by name in the market's arrays, and where
 * an accepted offer goes next.
 */
class LoanTermsInteractor @Inject constructor(private val context: Context) {

    fun fetchTermsConfiguration() = TermsConfiguration(
        context.resources.getStringArray(R.array.loan_terms_additional_terms).map { AdditionalTerm.valueOf(it) },
        context.resources.getStringArray(R.array.loan_terms_to_accept).map { TermToAccept.valueOf(it) }
    )

    /** The cash-out choice where the market pays out to a chosen channel, the general flow otherwise. */
    fun resolveNextStep(loanTypeId: Int, dueDate: LocalDate, loanAmount: Double): LoanFlow.NextStep =
        if (context.resources.getBoolean(R.bool.loan_terms_cash_out_next)) LoanFlow.NextStep.CASHOUT
        else LoanFlow.NextStep.GENERAL
}
