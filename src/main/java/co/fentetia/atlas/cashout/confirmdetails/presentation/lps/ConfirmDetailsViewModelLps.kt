/*
 * Declares the contract for the confirm-details view model. The screen hands it a
 * ConfirmDetailsData through loadDetails, forwards location and address edits to it, and calls
 * onConfirm. In return it observes LiveData for the user and cashout details, a loading flag, the
 * view state, and signals to navigate forward or back.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.lps

import androidx.lifecycle.LiveData
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.presentation.mvp.PresenterContract

abstract class ConfirmDetailsViewModelLps : BaseActivityRxViewModel(), PresenterContract,
  ViewModelCallbacks {

  abstract fun observeUserDetails(): LiveData<UserAndCashoutDetails?>
  abstract fun observeLoading(): LiveData<Boolean>

  abstract fun loadDetails(confirm: ConfirmDetailsData)
  abstract fun onLocationChanged(location: String)
  abstract fun onUserAddressChanged(address: String)
  abstract fun onConfirm()

  abstract fun observeViewState(): LiveData<ViewState>
  abstract fun observeNavigateNext(): LiveData<Unit>
  abstract fun observeNavigateBack(): LiveData<Unit>

  /**
   * BeValidationError is the only state that carries data, an error message as text; every other
   * state is a plain singleton.
   */
  sealed class ViewState {
    object Initial : ViewState()
    object Loading : ViewState()
    object Completed : ViewState()
    object Cancelled : ViewState()
    object Failed : ViewState()
    data class BeValidationError(val error: String) : ViewState()
  }

  /**
   * userAddress is the only nullable field, so anything showing it must handle a missing address.
   */
  data class UserAndCashoutDetails(
    val phoneNumber: PhoneNumber,
    val fullName: String,
    val location: String,
    val cashoutDetails: CashoutDetail,
    val userAddress: String?
  )

}
