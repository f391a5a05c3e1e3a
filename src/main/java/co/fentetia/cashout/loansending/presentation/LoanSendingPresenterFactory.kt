package co.fentetia.cashout.loansending.presentation

import co.fentetia.cashout.loansending.LoanSendingContract

/**
 * Creates the loan-sending presenter for a fragment; LoanSendingFragment_Factory injects it into
 * LoanSendingFragment.
 */
interface LoanSendingPresenterFactory {
    fun create(fragment: LoanSendingFragment): LoanSendingContract.Presenter
}
