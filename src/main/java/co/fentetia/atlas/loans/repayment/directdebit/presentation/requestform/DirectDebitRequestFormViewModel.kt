/*
 * Defines the abstract view model for the request form: it exposes form state as a StateFlow and
 * accepts authorization data, load and submit calls.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData
import kotlinx.coroutines.flow.StateFlow

abstract class DirectDebitRequestFormViewModel : ViewModel() {
    abstract val uiState: StateFlow<DirectDebitRequestFormUiState>

    abstract fun loadForm()
    abstract fun submitRequest()
    abstract fun setAuthorizationData(authorizationData: DirectDebitAuthorizationData)
}
