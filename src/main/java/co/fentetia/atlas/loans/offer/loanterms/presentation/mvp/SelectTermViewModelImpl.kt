/*
 * Holds the state of the term-selection screen. initialize checks the application id and the term
 * list, then publishes the terms sorted by termPeriod. selectTerm stores the user's choice, and
 * onCheckLoanInformationClicked passes that term, the id and the term's principal to the
 * navigator. initialize must run before onCheckLoanInformationClicked, or the navigator receives
 * -1 as the id.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.loan.domain.acceptance.models.LoanTerm

internal class SelectTermViewModelImpl(
    private val navigator: LoanOfferNavigator
) : SelectTermViewModel() {

    override val terms = MutableLiveData<List<LoanTerm>>()

    override val events: SingleLiveEvent<SelectTermEvent> = SingleLiveEvent()

    /**
     * Only selectTerm sets this. Calling onCheckLoanInformationClicked first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedTerm: LoanTerm
    /**
     * -1 marks "not yet initialized", since initialize rejects every id of zero or below.
     */
    private var loanApplicationId = -1L

    override fun navigateBack() {
        events.setValue(SelectTermEvent.Finish)
    }

    override fun onCheckLoanInformationClicked() {
        navigator.launchLoanInformationScreen(selectedTerm, loanApplicationId, selectedTerm.principal)
    }

    override fun initialize(loanApplicationId: Long, terms: ArrayList<LoanTerm>) {
        // The id is stored before it is checked, so a rejected id such as 0 still overwrites the
        // field even though initialize throws.
        this.loanApplicationId = loanApplicationId

        if (loanApplicationId <= 0)
            throw IllegalArgumentException("Invalid Loan Application Id, should be bigger than zero")
        if (terms.isEmpty()) throw IllegalArgumentException("Terms List Can't be empty")
        // sortedBy is stable, so terms with equal termPeriod keep their input order. For example,
        // periods 30, 7, 14 are published as 7, 14, 30.
        this.terms.value = terms.sortedBy { it.termPeriod }
    }

    override fun selectTerm(term: LoanTerm) {
        selectedTerm = term
    }

}
