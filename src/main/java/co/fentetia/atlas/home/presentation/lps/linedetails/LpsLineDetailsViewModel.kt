/*
 * Abstract contract for the line-details activity: it exposes the ui model, the transactions and
 * the close signal as LiveData, and receives clicks, back navigation and the launch DueStatus.
 */
package co.fentetia.atlas.home.presentation.lps.linedetails

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.lps.core.domain.model.Transaction

abstract class LpsLineDetailsViewModel : BaseActivityRxViewModel(), ViewModelCallbacks,
    PresenterContract {
    abstract fun uiModel(): LiveData<LpsLineDetailsUiModel>

    abstract fun transactions(): LiveData<List<Transaction>>

    abstract fun closeScreen(): LiveData<Unit>

    abstract fun onViewAgreementsClicked()

    abstract fun onMakePaymentClicked()

    /**
     * Receives the DueStatus that the activity reads from its launch intent.
     */
    abstract fun loadDueStatus(it: DueStatus)
}
