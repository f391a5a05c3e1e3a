package co.fentetia.atlas.loans.offer.approval.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.loans.core.loans.analytics.LoanApprovedAmplitudeAnalytics
import co.fentetia.atlas.loans.core.loans.approval.domain.model.Offer
import co.fentetia.atlas.loans.offer.approval.presentation.model.LoanApprovedPageModel
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferFlowRepo
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading

/**
 * One offer shows its amount preselected; several offers show their amounts to choose from. The
 * chosen amount's terms are fetched and the term choice opens; a confirmed decline is sent to the
 * server and closes the screen.
 */
class LoanApprovedViewModelImpl(
    private val repository: LoanOfferFlowRepo,
    private val navigator: LoanOfferNavigator,
    val analytics: LoanApprovedAmplitudeAnalytics,
    val brazeUserTracker: BrazeUserTracker,
) : LoanApprovedViewModel() {

    @get:JvmName("getEventsLiveData")
    val events = SingleLiveEvent<LoanApprovedEvent>()
    /** True while a request runs: the screen shows its progress dialog meanwhile. */
    val dummyStateLiveData = MutableLiveData<Boolean>()
    private val pageModel = MutableLiveData<LoanApprovedPageModel>()
    private val multipleOffersState = MutableLiveData<LoanApprovedPageModel>()
    private val singleOfferState = MutableLiveData<LoanApprovedPageModel>()
    private var loanApplicationId = -1L
    private var selectedAmount: Money? = null

    override fun getPageModel() = pageModel
    override fun getMultipleOffersState() = multipleOffersState
    override fun getSingleOfferState() = singleOfferState
    override fun getEvents() = events

    override fun loadOffers(loanApplicationId: Long, offers: List<Offer>) {
        this.loanApplicationId = loanApplicationId
        val amounts = offers.map { it.maxAmount }
        val model = LoanApprovedPageModel(amounts.max(), amounts)
        pageModel.value = model
        if (offers.size == 1) singleOfferState.value = model else multipleOffersState.value = model
    }

    override fun selectLoanAmount(index: Int) {
        selectedAmount = pageModel.value?.loanAmounts?.get(index)
    }

    override fun setSelectedAmount(amount: Money) {
        selectedAmount = amount
    }

    /** Does nothing until an amount is chosen. */
    override fun confirmClicked() {
        val amount = selectedAmount ?: return
        disposables.add(
            repository.getTermsForPrincipal(loanApplicationId, amount)
                .subscribeOnIo()
                .observeOnUi()
                .withLoading(dummyStateLiveData)
                .subscribe(
                    { terms ->
                        (analytics as AmplitudeAnalytics).trackExit(Amplitude.ExitValue.ACCEPT)
                        navigator.launchSelectLoanTermScreen(ArrayList(terms), loanApplicationId)
                    },
                    { events.value = LoanApprovedEvent.ShowError(it) }
                )
        )
    }

    override fun declineClicked() {
        events.value = LoanApprovedEvent.ShowConfirmDeclineLoanDialog
    }

    override fun declineLoanOfferConfirmed() {
        disposables.add(
            repository.declineLoan(loanApplicationId, DECLINE_REASON)
                .subscribeOnIo()
                .observeOnUi()
                .withLoading(dummyStateLiveData)
                .subscribe(
                    {
                        (analytics as AmplitudeAnalytics).trackExit(Amplitude.ExitValue.DECLINE)
                        brazeUserTracker.logEvent("View Loan Offer: Declined")
                        events.value = LoanApprovedEvent.Finish
                    },
                    { events.value = LoanApprovedEvent.ShowError(it) }
                )
        )
    }

    override fun finishScreen() {
        events.value = LoanApprovedEvent.Finish
    }

    fun navigateBack() {
        (analytics as AmplitudeAnalytics).trackExit(Amplitude.ExitValue.BACK)
        finishScreen()
    }

    private companion object {
        /** The screen asks for no reason: the decline is sent with the screen's own. */
        const val DECLINE_REASON = "Declined on the loan approved screen"
    }
}
