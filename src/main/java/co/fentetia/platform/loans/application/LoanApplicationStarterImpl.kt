package co.fentetia.platform.loans.application

import co.fentetia.atlas.loans.core.loanflow.LoanFlow
import co.fentetia.atlas.loans.core.loanflow.LoanFlowEvent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Starts a new loan application through the loan flow (the first commit has no implementation; written as the home's
 * loan card starts one): the loan is created on the server and the flow's next screen (the survey, or the consent) is
 * opened by [onEvent] on the main thread; an error that the flow reports fails the start.
 */
class LoanApplicationStarterImpl(
    private val loanFlow: LoanFlow,
    private val onEvent: (LoanFlowEvent) -> Unit,
) : LoanApplicationStarter {

    override fun start(fromWallet: Boolean): Completable =
        loanFlow.startNewLoanApplication()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { event ->
                if (event is LoanFlowEvent.DisplayError) Completable.error(event.throwable)
                else Completable.fromAction { onEvent(event) }
            }
}
