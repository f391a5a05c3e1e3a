/*
 * Declares the view model contract that the review activity relies on. Output is exposed as
 * read-only LiveData, and user input arrives through plain methods. Every member is left for a
 * subclass to implement.
 */
package co.fentetia.mobiletopup.presentation.review.view

import androidx.lifecycle.LiveData
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ConfirmDetailsState
import co.fentetia.common.mvvm.viewmodels.TrackableViewModel
import co.fentetia.common.presentation.mvp.MvpViewModel
import co.fentetia.mobiletopup.domain.model.MobilePlan
import co.fentetia.mobiletopup.domain.model.TalaPhone
import co.fentetia.otp.domain.model.ChannelCode

abstract class ReviewMobileTopUpDetailsViewModel : BaseActivityRxViewModel(),
    MvpViewModel, ConfirmDetailsState, TrackableViewModel {

    abstract val uiStateLiveData: LiveData<UiState>
    abstract val billDetailsLiveData: LiveData<List<ConfirmationFieldItem>>
    abstract val loadingLiveData: LiveData<Boolean>

    abstract fun onEditClicked()
    abstract fun onConfirmClicked()
    abstract fun onChannelSelected(otpType: Int, channelName: String, channelCode: ChannelCode)
    /**
     * The activity calls this from onCreate with the values from its launch extras. providerName
     * and accountId have already been checked for null there.
     */
    abstract fun loadDetails(talaPhone: TalaPhone,
                             providerName: String,
                             mobilePlan: MobilePlan,
                             accountBalance: Money,
                             accountId: String
    )
    abstract fun onHelpClicked()

    /**
     * UiState is sealed, so a when over it is exhaustive once it covers the single Idle case.
     */
    sealed interface UiState {
        object Idle : UiState
    }

}
