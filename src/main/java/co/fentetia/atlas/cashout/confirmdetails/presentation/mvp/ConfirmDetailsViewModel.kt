/*
 * Declares the contract between the confirm-details screen and its view model. LiveData streams
 * carry loading, success, error, validation, detail and navigation updates, and Flows carry
 * OtpData and the verification field state. The screen pushes input through onInputValidated,
 * onInputChanged and loadDetails. The nested types define what those streams carry.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.cashout.activity.details.mode.CashoutConfirmDetailsUiModel
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class ConfirmDetailsViewModel : BaseActivityRxViewModel(), WithBackNavigation {
    abstract val loadingLiveData: LiveData<String>
    abstract val successLiveData: LiveData<String>
    abstract val errorLiveData: LiveData<PhoneNumber>
    abstract val validationLiveData: LiveData<String>
    abstract val cashoutDetailLiveData: LiveData<CashoutDetailModel>
    abstract val errorStateLiveData: LiveData<ErrorState>
    abstract val cashoutDetailEvent: LiveData<Unit>
    abstract val navigationEvent: LiveData<Unit>
    abstract fun onInputValidated(input: String)
    abstract fun onInputChanged(input: String, needToSaveInput: Boolean)
    abstract val uiStateFlow: Flow<OtpData>
    abstract fun loadDetails(details: ConfirmDetailsData)
    /**
     * As a StateFlow it always holds a current ClabeVerificationUiModel, which a new collector
     * receives as soon as it subscribes.
     */
    abstract val errorStateFlow: StateFlow<ClabeVerificationUiModel>

    /**
     * Delivers a cashout detail together with its UI model in one emission of
     * cashoutDetailLiveData.
     */
    data class CashoutDetailModel(val cashoutDetails: CashoutDetail, val uiModel: CashoutConfirmDetailsUiModel)

    /**
     * Bundles the loaded details with the inputType string and the save flag, the same values
     * onInputChanged receives.
     */
    data class OtpData(
        val data: ConfirmDetailsData,
        val inputType: String,
        val needToSaveInput: Boolean
    )

    /**
     * Closed set of error states. None is the no-error value, the two validation errors carry
     * text, and the limit and empty-input cases carry no data.
     */
    sealed class ErrorState {
        data class FeValidationError(val message: String) : ErrorState()

        data class BeValidationError(val error: String) : ErrorState()

        object OtpRequestLimitError : ErrorState()

        object EmptyInputError : ErrorState()

        object None : ErrorState()
    }
}
