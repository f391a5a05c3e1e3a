/*
 * Declares the cover page view model contract: an observable row list and a call that fills it
 * from loan terms and an offer, together with the back-navigation and finish-event interfaces.
 */
package co.fentetia.loan.ui.acceptance.coverpage

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams

abstract class CoverPageViewModel : BaseActivityRxViewModel(), WithBackNavigation, WithFinishEvent {
    abstract val rows: MutableLiveData<List<CoverPageRow>>

    abstract fun buildCoverPageRows(loanTermsParams: LoanTermsParams, loanTermOffer: LoanTermOffer)
}
