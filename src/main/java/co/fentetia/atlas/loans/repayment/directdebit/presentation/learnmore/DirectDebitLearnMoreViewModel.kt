package co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitStatus
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData
import kotlinx.coroutines.flow.StateFlow

/**
 * The direct-debit learn-more screen's view model: what the screen explains for the debit's status, and its actions.
 */
abstract class DirectDebitLearnMoreViewModel : ViewModel() {
    abstract fun observeUiState(): StateFlow<DirectDebitLearnMoreUiState>
    abstract fun navigateBack()
    abstract fun onCloseClick()
    abstract fun onStartClick()
    abstract fun onStatusLoaded(status: DirectDebitStatus?, data: DirectDebitAuthorizationData?)
}
