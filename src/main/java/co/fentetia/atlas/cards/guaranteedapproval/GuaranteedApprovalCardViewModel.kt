/*
 * Contract for the card's view model: callers pass a loan status to onStart and observe uiState.
 */
package co.fentetia.atlas.cards.guaranteedapproval

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.loans.card.model.LoanCardStatus

abstract class GuaranteedApprovalCardViewModel : ViewModel() {
    abstract val uiState: LiveData<GuaranteedCardUiState>
    abstract fun onStart(status: LoanCardStatus)
}
