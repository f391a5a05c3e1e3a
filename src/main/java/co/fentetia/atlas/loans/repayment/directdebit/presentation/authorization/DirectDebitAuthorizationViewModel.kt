package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The direct-debit authorization screen's view model: the payment's details, the consent checkbox, and where each of the
 * screen's actions leads.
 */
abstract class DirectDebitAuthorizationViewModel : ViewModel() {
    abstract fun observeUiState(): StateFlow<DirectDebitAuthorizationUiState>
    abstract fun setLoading(isLoading: Boolean)
    abstract fun onAuthorizeClicked()
    abstract fun onChangeChannelClicked()
    abstract fun onDropoffExit()
    abstract fun onCloseClicked()
    abstract fun navigateToRequestForm()
    abstract fun onRetryClicked()
    abstract fun bindAuthorizationData(data: DirectDebitAuthorizationData)
}
