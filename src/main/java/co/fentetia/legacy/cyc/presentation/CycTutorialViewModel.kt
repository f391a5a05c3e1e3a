package co.fentetia.legacy.cyc.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.legacy.app.R

/** One page of the tutorial's pager. */
internal data class CycTutorialPage(@StringRes val textRes: Int)

/** The tutorial's title and its pages, in order. */
internal data class CycTutorialModel(@StringRes val titleRes: Int, val items: List<CycTutorialPage>)

/** The finish button's form: the first page, a middle page, or the last page. */
internal sealed class CycTutorialButtonState {
    object Initial : CycTutorialButtonState()
    object Content : CycTutorialButtonState()
    data class Finish(@StringRes val textRes: Int, val showReturnToHome: Boolean) : CycTutorialButtonState()
}

internal class CycTutorialViewModel : ViewModel(), WithFinishEvent {

    private val _model = MutableLiveData<CycTutorialModel>()
    val model: LiveData<CycTutorialModel> = _model

    private val _buttonState = MutableLiveData<CycTutorialButtonState>()
    val buttonState: LiveData<CycTutorialButtonState> = _buttonState

    private val _currentPage = MutableLiveData<Int>()
    val currentPage: LiveData<Int> = _currentPage

    override val finishEvent = SingleLiveEvent<Unit>()

    private lateinit var type: CycTutorialType

    fun start(type: CycTutorialType) {
        this.type = type
        _model.value = when (type) {
            CycTutorialType.WALLET_AND_TABS -> CycTutorialModel(
                R.string.cyc_tutorial_wallet_title,
                listOf(
                    CycTutorialPage(R.string.cyc_tutorial_wallet_page_one),
                    CycTutorialPage(R.string.cyc_tutorial_wallet_page_two),
                    CycTutorialPage(R.string.cyc_tutorial_wallet_page_three)
                )
            )
            CycTutorialType.BILL_PAY -> CycTutorialModel(
                R.string.cyc_tutorial_bill_pay_title,
                listOf(
                    CycTutorialPage(R.string.cyc_tutorial_bill_pay_page_one),
                    CycTutorialPage(R.string.cyc_tutorial_bill_pay_page_two)
                )
            )
        }
        onPageSelected(_currentPage.value ?: 0)
    }

    fun onPageSelected(position: Int) {
        val lastPage = (_model.value?.items?.size ?: 1) - 1
        _buttonState.value = when (position) {
            lastPage -> CycTutorialButtonState.Finish(finishTextRes(), showReturnToHome = type == CycTutorialType.BILL_PAY)
            0 -> CycTutorialButtonState.Initial
            else -> CycTutorialButtonState.Content
        }
        if (_currentPage.value != position) _currentPage.value = position
    }

    fun onContinueClicked() {
        _currentPage.value = (_currentPage.value ?: 0) + 1
    }

    fun onFinishClicked() = finishEvent.call()

    fun onBackToHomeClicked() = finishEvent.call()

    fun onCloseClicked() = finishEvent.call()

    @StringRes
    private fun finishTextRes() = when (type) {
        CycTutorialType.WALLET_AND_TABS -> R.string.cyc_tutorial_wallet_finish_button
        CycTutorialType.BILL_PAY -> R.string.cyc_tutorial_bill_pay_finish_button
    }
}
