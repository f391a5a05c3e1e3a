/*
 * Drives the cash-out options screen. onStartWithData loads the loan's disbursement data and
 * outlets, and two callback classes either fill cashoutOptionsState or route the error. Choosing a
 * category goes through navigateToChannel, which records the mapped channel type and a
 * CategoryDetails. For an enabled category it then signals navigation and tracks the choice; for a
 * disabled one it shows the unavailable sheet. The TALA_CARD category instead fetches its options,
 * builds a CashoutDetail from the matching option and passes it to the inherited confirm-details
 * flow. Every subscription joins disposables, and results reach the view through LiveData fields
 * and single-shot events.
 */
package co.fentetia.cashoutoptions.cashout.options

import androidx.lifecycle.MutableLiveData


import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.cashoutoptions.datasource.CashoutRemoteDataSourceImpl
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.amplitude.NewCashOutOptionsAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.UnavailableChannelAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.UnavailableChannelAnalyticsImpl
import co.fentetia.cashoutoptions.cashout.analytics.braze.NewCashoutOptionsBrazeAnalytics
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.cashoutoptions.cashout.model.ConfirmDetailsScreenData
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem
import co.fentetia.cashoutoptions.cashout.options.domain.usecase.GetCashoutChannelOptionsUseCase
import co.fentetia.cashoutoptions.cashout.options.domain.usecase.GetCashoutChannelOptionsUseCaseImpl
import co.fentetia.cashoutoptions.cashout.options.domain.usecase.NewCashoutOptionsUseCase
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.cashoutoptions.cashout.options.presentation.mappers.CashOutOutletsToListItemsMapper
import co.fentetia.cashoutoptions.cashout.options.presentation.navigation.EWalletCashOutNavigator
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading

import io.reactivex.internal.observers.ConsumerSingleObserver

import pz.f_2
import uy.b_2

/**
 * Some dependencies are only forwarded to the base class. The ones kept as public vals are read by
 * OnStartWithDataLambda1 and OnStartWithDataLambda2, which receive this view model.
 */
class NewCashOutOptionsViewModelImpl(
    interactor: CashoutInteractor,
    navigator: ConfirmDetailsNavigator,
    private val channelOptionIdMapper: ChannelOptionIdMapper,
    private val channelOptionsAnalytics: CashoutChannelOptionsAnalytics,
    val actionableErrorNavigator: ActionableErrorNavigator,
    private val getCashoutChannelOptionsUseCase: GetCashoutChannelOptionsUseCase,
    val outletsToListItemsMapper: CashOutOutletsToListItemsMapper,
    private val newCashOutOptionsAnalytics: NewCashOutOptionsAnalytics,
    private val newCashoutOptionsBrazeAnalytics: NewCashoutOptionsBrazeAnalytics,
    private val talaCardFlow: CashOutTalaCardFlow,
    private val eWalletCashOutNavigator: EWalletCashOutNavigator,
    private val newCashoutOptionsUseCase: NewCashoutOptionsUseCase,
    private val unavailableChannelAnalytics: UnavailableChannelAnalytics,
    val moneyFormatter: PlatformMoneyFormatter,
    confirmGCashAnalytics: ConfirmGCashAnalytics,
) : NewCashOutOptionsViewModel(
    actionableErrorNavigator,
    channelOptionIdMapper,
    interactor,
    navigator,
    confirmGCashAnalytics,
) {
    /**
     * Set from the mapper on every navigateToChannel call. showUnavailableBottomSheet reads it, so
     * calling that method before any navigateToChannel throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newCashoutChannelIdType: String

    /**
     * Assigned only when a non-empty card option list arrives, and then always to TALA_CARD.
     */
    lateinit var cashoutChannelId: CashoutChannelId

    /**
     * Rebuilt on every navigateToChannel call and carries the disbursement data given to that
     * call, while the card fetch builds its own copy with null.
     */
    lateinit var categoryDetails: CategoryDetails

    /**
     * Null until OnStartWithDataLambda1 stores the loaded value; goToTalaCard forwards whatever
     * value is current.
     */
    var disbursementData: DisbursementData? = null

    val loadingEvent = SingleLiveEvent<Unit>()

    val cashoutOptionsState = MutableLiveData<NewCashoutOptionsState>()

    val talaCardLiveData = MutableLiveData<Boolean>()

    val talaCardLoanDetails = MutableLiveData<LoanDetails>()

    val bankTransferEvent = MutableLiveData<CategoryDetails>()


    /**
     * Private backing for confirmDetailsEvent, just as paymentCenterEvent2 backs
     * detailsScreenEvent, so anything posted through the base class's properties lands in these
     * fields.
     */
    private val eWalletEvent = SingleLiveEvent<ConfirmDetailsData>()

    val paymentCenterEvent2 = SingleLiveEvent<ConfirmDetailsScreenData>()

    val unavailableBottomSheetEvent = SingleLiveEvent<Unit>()

    /**
     * Posting null on the Unit event is the signal itself; onNavigateBack reuses this, so going
     * back fires the same event.
     */
    fun hideLoading() {
        loadingEvent.value = null
    }

    override fun onNavigateBack() = hideLoading()

    /** Loads the loan's disbursement data and cash-out categories: [OnStartWithDataLambda1] lists them, [OnStartWithDataLambda2] shows the error. */
    fun onStartWithData(loanDetails: LoanDetails, product: String) {
        // withLoading ties the chain to the inherited liveEvent, and the disposable joins
        // disposables so it is disposed with the others.
        newCashoutOptionsUseCase(loanDetails.totalAmount, product, loanDetails)
            .subscribeOn(f_2.c)
            .observeOn(b_2.a())
            .withLoading(liveEvent)
            .subscribe({ OnStartWithDataLambda1(this, loanDetails)(it) }, { OnStartWithDataLambda2(this)(it) })
            .also { disposables.add(it) }
    }

    /** The confirmation screen's send to the app's own card: the card's channel, as its option starts it. */
    fun goToTalaCard(loanDetails: LoanDetails) =
        navigateToChannel(ChannelOptionId.TALA_CARD, loanDetails, disbursementData, true)

    override val detailsScreenEvent: SingleLiveEvent<ConfirmDetailsScreenData>
        get() = paymentCenterEvent2

    override val confirmDetailsEvent: SingleLiveEvent<ConfirmDetailsData>
        get() = eWalletEvent

    /**
     * Called for a category tap, for the auto-select in OnStartWithDataLambda1 and from
     * goToTalaCard. For example, BANKS with isEnabled true posts categoryDetails to
     * bankTransferEvent and tracks "bank transfer" on both analytics objects. With isEnabled false
     * it only shows the unavailable sheet and tracks no selection.
     */
    fun navigateToChannel(
        channelOptionId: ChannelOptionId,
        loanDetails: LoanDetails,
        disbursementData: DisbursementData?,
        isEnabled: Boolean
    ) {
        // Mapped before the branch, so that both categoryDetails and showUnavailableBottomSheet
        // see the type of the channel just chosen.
        newCashoutChannelIdType = channelOptionIdMapper.map(channelOptionId)
        categoryDetails =
            CategoryDetails(loanDetails, newCashoutChannelIdType, disbursementData)

        when (channelOptionId) {
            // E-wallets and payment centers make the same navigator call; only the tracked label
            // differs.
            ChannelOptionId.E_WALLETS -> {
                if (isEnabled) {
                    eWalletCashOutNavigator.navigateToChannelOptions(categoryDetails)
                newCashOutOptionsAnalytics.trackCategorySelected("ewallet")
                newCashoutOptionsBrazeAnalytics.trackChannelSelected("ewallet")
                } else {
                    showUnavailableBottomSheet()
                }
            }

            ChannelOptionId.PAYMENT_CENTERS -> {
                if (isEnabled) {
                    eWalletCashOutNavigator.navigateToChannelOptions(categoryDetails)
                    newCashOutOptionsAnalytics.trackCategorySelected("payment center")
                    newCashoutOptionsBrazeAnalytics.trackChannelSelected("payment center")
                } else {
                    showUnavailableBottomSheet()
                }
            }

            ChannelOptionId.BANKS -> {
                if (isEnabled) {
                    // Banks are not navigated here. Because bankTransferEvent is MutableLiveData
                    // rather than a single-shot event, its last value is redelivered to any new
                    // observer.
                    bankTransferEvent.value = categoryDetails
                newCashOutOptionsAnalytics.trackCategorySelected("bank transfer")
                newCashoutOptionsBrazeAnalytics.trackChannelSelected("bank transfer")
                } else {
                    showUnavailableBottomSheet()
                }
            }

            ChannelOptionId.TALA_CARD -> {
                if (isEnabled) {
                    // Fetches the card's options with null disbursement data, unlike
                    // categoryDetails, and shows loading through the inherited liveEvent.
                    val cashoutOptions =
                        ((getCashoutChannelOptionsUseCase as GetCashoutChannelOptionsUseCaseImpl).cashoutRemoteDataSource
                                as CashoutRemoteDataSourceImpl)
                            .getCashoutChannelsOptions(
                                CategoryDetails(
                                    loanDetails,
                                    newCashoutChannelIdType,
                                    null
                                )
                            )
                            .subscribeOn(f_2.c)
                            .observeOn(b_2.a())
                            .withLoading(liveEvent)

                    // The observer is built separately so that it can be both subscribed and added
                    // to disposables. An empty response does nothing: it leads to no navigation
                    // and no error.
                    val observer = ConsumerSingleObserver<List<CashOutOptionsItem>>(
                        cardResponse@{ response ->

                            if (response.isNotEmpty()) {
                                cashoutChannelId = CashoutChannelId.TALA_CARD
                                // shows the error when no Tala card option is present
                                val option = response.firstOrNull {
                                    it is CashOutOptionsItem.CashOutOption &&
                                        it.cashOutChannelId == cashoutChannelId
                                } as? CashOutOptionsItem.CashOutOption ?: run {
                                    actionableErrorNavigator.handleExceptionOrShowOops(
                                        IllegalStateException("Card option not found")
                                    )
                                    return@cardResponse
                                }
                                val pickupTimeMillis = option.pickUpTimeMills
                                val currentTimeMillis = option.currentTimeMills

                                // The amount sent is the option's amount minus its biggest fee.
                                // For example, 5000 - 50 = 4950, and 50 is reported as serviceFee.
                                val amount =
                                    option.ciCoAmount.amount.minus(option.ciCoAmount.biggestFee)
                                val detail = CashoutDetail(
                                    pickupTimeMillis = pickupTimeMillis,
                                    currentTimeMillis = currentTimeMillis,
                                    serviceFee = option.ciCoAmount.biggestFee,
                                    amount = amount
                                )

                                val cashoutOutlet = CashoutOutlet(cashoutChannelId)

                                // Hands off to the base class to build the confirm-details data;
                                // cashoutChannelId was set just above, so it is initialised by
                                // this point.
                                getDataAndNavigateToConfirmDetails(
                                    cashoutDetails = detail,
                                    loanDetails = loanDetails,
                                    outlet = cashoutOutlet,
                                    cashoutChannelId = cashoutChannelId,
                                    categoryDetails = categoryDetails
                                )
                            }
                        },
                        {
                            // A failed fetch goes to the same error navigator as a missing card
                            // option.
                            it.printStackTrace()
                            actionableErrorNavigator.handleExceptionOrShowOops(it)
                        }
                    )
                    cashoutOptions.subscribe(observer)
                    disposables.add(observer)

                    // These fire as soon as the fetch starts, before any response arrives, so they
                    // are recorded even if the fetch later fails.
                    newCashOutOptionsAnalytics.trackCategorySelected("tala")
                    newCashoutOptionsBrazeAnalytics.trackChannelSelected("tala")
                    channelOptionsAnalytics.trackChannelsViewed("tala")
                } else {
                    showUnavailableBottomSheet()
                }
            }
            else -> {
                // Any ChannelOptionId other than the four handled above is rejected with an
                // exception.
                throw IllegalArgumentException("$cashoutChannelId not supported")
            }
        }
    }

    /**
     * Relies on newCashoutChannelIdType having been set by navigateToChannel, which calls this
     * method for every disabled category.
     */
    fun showUnavailableBottomSheet() {
        val analytics: AmplitudeAnalytics =
            unavailableChannelAnalytics as UnavailableChannelAnalyticsImpl
        analytics.setEventProperty(
            "cash_out_unavailable_channel_viewed",
            "selected_channel",
            // The card keeps its "tala" label; any other channel reports its category type.
            if (newCashoutChannelIdType == channelOptionIdMapper.map(ChannelOptionId.TALA_CARD)) "tala" else newCashoutChannelIdType
        )
        // The event is logged only after its selected_channel property has been set under the same
        // event name.
        analytics.logEvent("cash_out_unavailable_channel_viewed")
        // Null is posted because the Unit event carries no payload.
        unavailableBottomSheetEvent.value = null
    }
}
