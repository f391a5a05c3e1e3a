package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.PresenterContract

/**
 * The meter number's entry for a biller (in no file of the first commit; written from [BillPayEnterNumberActivity],
 * which binds it): the biller's title and provider, submit shown once a number is entered, and going back. No file
 * names where a submitted number goes: submitting one ends the screen.
 */
abstract class BillPayEnterNumberViewModel : BaseActivityRxViewModel(), PresenterContract, WithFinishEvent {
    abstract fun submitButtonVisibility(): LiveData<Boolean>
    abstract fun uiModel(): LiveData<BillPayEnterNumberUiModel>

    abstract fun setUp(billerId: String, billerTitle: String, billerTitleSubText: BillerProviderDetails?)
    abstract fun onMeterNumberChanged(meterNumber: String)
    abstract fun onSubmit(meterNumber: String)

    data class BillPayEnterNumberUiModel(val billerTitle: String, val billerSubtitle: String)
}

class BillPayEnterNumberViewModelImpl : BillPayEnterNumberViewModel() {
    private val submitButtonVisible = MutableLiveData(false)
    private val uiModel = MutableLiveData<BillPayEnterNumberUiModel>()
    override val finishEvent = SingleLiveEvent<Unit>()

    override fun submitButtonVisibility(): LiveData<Boolean> = submitButtonVisible
    override fun uiModel(): LiveData<BillPayEnterNumberUiModel> = uiModel

    override fun setUp(billerId: String, billerTitle: String, billerTitleSubText: BillerProviderDetails?) {
        uiModel.value = BillPayEnterNumberUiModel(billerTitle, billerTitleSubText?.billerProviderName.orEmpty())
    }

    override fun onMeterNumberChanged(meterNumber: String) {
        submitButtonVisible.value = meterNumber.isNotBlank()
    }

    override fun onSubmit(meterNumber: String) {
        if (meterNumber.isNotBlank()) finishEvent.call()
    }

    override fun onNavigateBack() = finishEvent.call()
}
