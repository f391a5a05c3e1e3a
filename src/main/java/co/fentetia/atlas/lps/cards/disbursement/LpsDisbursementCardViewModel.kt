/*
 * Abstract ViewModel contract for the disbursement card: subclasses expose uiState as mutable
 * LiveData, take an AccountStatus.Disbursement through setDisbursement, and implement refresh.
 */
package co.fentetia.atlas.lps.cards.disbursement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.lps.core.domain.model.AccountStatus

abstract class LpsDisbursementCardViewModel: ViewModel() {
    abstract val uiState: MutableLiveData<LpsDisbursementCardUiModel>
    abstract fun setDisbursement(disbursement: AccountStatus.Disbursement)

    abstract fun refresh()

    /** The card's view-details button: opens the line details. */
    abstract fun openLineDetails()
}
