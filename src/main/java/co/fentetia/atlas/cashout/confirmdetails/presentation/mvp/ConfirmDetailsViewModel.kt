package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.cashout.activity.details.mode.CashoutConfirmDetailsUiModel
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.l_2

abstract class ConfirmDetailsViewModel : BaseActivityRxViewModel(), WithBackNavigation {
    abstract fun loadingLiveData(): MutableLiveData<Boolean>
    /**
     * This is the only nullable stream accessor, so callers must handle a missing success stream.
     */
    abstract fun successLiveData(): MutableLiveData<Unit>?
    abstract fun errorLiveData(): MutableLiveData<String>
    abstract fun validationLiveData(): MutableLiveData<Boolean>
    abstract fun cashoutDetailLiveData(): MutableLiveData<CashoutDetailModel>
    abstract fun stateLiveData(): MutableLiveData<OtpData>
    /**
     * The event payload is nullable, so observers must accept null.
     */
    abstract fun cashoutDetailEvent(): SingleLiveEvent<CashoutDetailModel?>
    abstract fun navigationEvent(): SingleLiveEvent<Any?>
    abstract fun onInputValidated(input: String)
    abstract fun onInputChanged(input: String, needToSaveInput: Boolean)
    abstract fun uiStateFlow(): l_2<ClabeVerificationUiModel>
    abstract fun loadDetails(details: ConfirmDetailsData)
    abstract fun errorStateFlow(): j_2<ErrorState>

    data class CashoutDetailModel(val cashoutDetails: CashoutDetail, val uiModel: CashoutConfirmDetailsUiModel)

    data class OtpData(
        val data: ConfirmDetailsData,
        val inputType: String,
        val needToSaveInput: Boolean
    )

    /**
     * None marks the no-error state. Fe and Be errors carry text, while the limit and empty-input
     * errors carry none.
     */
    sealed class ErrorState {
        data class FeValidationError(val message: String) : ErrorState()

        data class BeValidationError(val error: String) : ErrorState()

        object OtpRequestLimitError : ErrorState()

        object EmptyInputError : ErrorState()

        object None : ErrorState()
    }
}
