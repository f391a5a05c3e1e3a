/*
 * Maps the bound repayment card to a UI model and publishes it through LiveData. It keeps the card
 * so a later continue tap can start the payment flow. Continue logs analytics and builds payment
 * parameters from the card and its schedule models. It then subscribes to the navigator's flow on
 * the io scheduler and observes on the main thread. Cancel, success and failure all fire
 * completionSignal, so the sheet dismisses in every case. A network failure also offers a retry
 * that calls onContinueClicked again.
 */
package co.fentetia.legacy.home.bottomsheets.saving

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.legacy.cards.loan.LoanCardNavigator
import co.fentetia.legacy.cards.loan.loc.analytics.LocSavingDetailsAnalytics
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.legacy.home.bottomsheets.saving.domain.model.SavingDetailsUiModel
import co.fentetia.legacy.home.bottomsheets.saving.presentation.mapper.SavingDetailsUiModelMapper
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.shared.events.NavigationEvent
import co.fentetia.waiver.domain.models.WaiverInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SavingDetailsBottomSheetViewModelImpl @Inject constructor(
    private val loanCardNavigator: LoanCardNavigator,
    private val paymentParamsMapper: PaymentParamsMapper,
    private val savingDetailsUiModelMapper: SavingDetailsUiModelMapper,
    private val analytics: LocSavingDetailsAnalytics,
    private val errorNavigator: ErrorNavigator
) : SavingDetailsBottomSheetViewModel() {
    /**
     * Set only in bindRepaymentCard. Calling onContinueClicked before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repaymentCardModel: LocRepaymentCardModel
    private lateinit var uiModel: SavingDetailsUiModel
    private val uiModelLiveData = MutableLiveData<SavingDetailsUiModel>()
    /**
     * Returned as errorNavigationEvent, but it also fires on cancel and after a successful payment
     * flow.
     */
    private val completionSignal = NavigationEvent<Unit>()

    override fun errorNavigationEvent() = completionSignal

    private fun handleError(it: Throwable) {
        // Fires before the error UI is shown, so the sheet closes even when an error is shown. The
        // network retry reuses the card still held in this view model.
        errorNavigationEvent().call()
        if (it is NetworkErrorException) {
            errorNavigator.showNetworkError(::onContinueClicked)
        } else {
            errorNavigator.showError()
        }
    }

    override fun onCancelClicked() {
        analytics.logDismiss()
        errorNavigationEvent().call()
    }


    override fun bindRepaymentCard(locRepaymentCardModel: LocRepaymentCardModel) {
        repaymentCardModel = locRepaymentCardModel
        uiModel = savingDetailsUiModelMapper.map(locRepaymentCardModel)
        uiModelLiveData.value = uiModel
    }

    override fun getUiModelLiveData(): MutableLiveData<SavingDetailsUiModel> = uiModelLiveData

    override fun onContinueClicked() {
        val scheduleModel = repaymentCardModel.scheduleModels
        // A null totalAmount throws IllegalArgumentException here, before analytics are logged or
        // the payment flow starts.
        requireNotNull(uiModel.totalAmount)
        analytics.logMakeAPaymentExit()
        // The subscription is handed to trackDisposable on the base view model instead of being
        // dropped.
        trackDisposable(
            loanCardNavigator.startPaymentFlow(
                false,
                paymentParamsMapper.toPaymentParams(
                    repaymentCardModel,
                    scheduleModel
                ),
                repaymentCardModel.waiverInfo is WaiverInfo.Active,
                repaymentCardModel.moneyFormat
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { errorNavigationEvent().call() },
                    {
                        handleError(it)
                    })
        )

    }

}
