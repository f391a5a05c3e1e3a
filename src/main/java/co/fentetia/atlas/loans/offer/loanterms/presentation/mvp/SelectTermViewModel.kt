/*
 * Defines the contract between SelectTermActivity and its view model. initialize supplies the loan
 * id and terms, and terms is observed to fill the list. selectTerm records a row click, and events
 * carries signals, of which Finish is the only kind.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.loan.domain.acceptance.models.LoanTerm

internal abstract class SelectTermViewModel : BaseActivityRxViewModel(), WithBackNavigation {

    /**
     * The activity calls this in onCreate after both intent extras have been checked.
     */
    abstract fun initialize(loanId: Long, loanTerms: ArrayList<LoanTerm>)
    abstract fun selectTerm(term: LoanTerm)
    abstract val terms: LiveData<List<LoanTerm>>
    abstract fun onCheckLoanInformationClicked()
    abstract val events: MutableLiveData<SelectTermEvent>

    sealed class SelectTermEvent {
        object Finish: SelectTermEvent()
    }
}
