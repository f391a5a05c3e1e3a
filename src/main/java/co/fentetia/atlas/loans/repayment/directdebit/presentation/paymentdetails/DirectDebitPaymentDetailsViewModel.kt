/*
 * Sets the contract for the payment-details screen. Views read uiState for content and
 * screenStateFlow for navigation. Click handlers drive those flows, and updatePaymentDetails fills
 * the content.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import android.net.Uri

import androidx.lifecycle.ViewModel

import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.common.core.domain.models.Money

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class DirectDebitPaymentDetailsViewModel : ViewModel() {

  abstract val uiState: StateFlow<DirectDebitPaymentDetailsUiState>

  /**
   * The flow is declared mutable, so holders of the view model can write to it as well as observe
   * it.
   */
  abstract val screenStateFlow: MutableStateFlow<DirectDebitPaymentDetailsScreenState>

  abstract fun onCloseClick()

  abstract fun onDoneClick()

  abstract fun generateReceiptUri(): Uri?

  abstract fun onHelpClick()

  abstract fun onNavigationClick()

  /**
   * This is the only entry point that turns loaded intent data into screen content.
   */
  abstract fun updatePaymentDetails(
    directDebitIntentDetails: DirectDebitIntentDetails,
    outstandingBalance: Money,
    isRetrying: Boolean
  )
}
