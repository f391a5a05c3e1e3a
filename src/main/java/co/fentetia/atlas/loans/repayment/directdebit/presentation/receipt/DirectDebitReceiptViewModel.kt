package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.loans.repayment.directdebit.data.model.DirectDebitIntent
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The direct-debit receipt screen's view model: the created debit's details from the server, the receipt's and the
 * agreement's PDFs, and the way home.
 */
abstract class DirectDebitReceiptViewModel : ViewModel() {
    abstract val screenState: MutableStateFlow<DirectDebitReceiptScreenState>
    abstract val uiState: StateFlow<DirectDebitReceiptUiState>
    abstract fun onHomeClick()
    abstract fun onDoneClick()
    abstract fun onCloseClick()
    abstract fun onDownloadAgreementClick()
    abstract fun downloadReceiptPdf()
    abstract fun initialize(data: DirectDebitAuthorizationData, intent: DirectDebitIntent)
}
