/*
 * Loads the channels of one cash-out category and publishes them as screen state. onStartWithData
 * stores the category, then runs the use case through a reactive chain. That chain hands its
 * mapping, success and error steps to OnStartWithDataItemsMapper, OnStartWithDataStateUpdater and
 * OnStartWithDataErrorHandler, each given this instance and reading its public fields. Results
 * reach the screen through stateLiveData, while dismissEvent closes the screen both on back
 * navigation and on a load error.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.presentation.rx.withLiveEvent
import pz.f_2
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.model.ConfirmDetailsScreenData
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.options.CashOutTalaCardFlow
import co.fentetia.cashoutoptions.cashout.options.domain.usecase.GetCashoutChannelOptionsUseCase
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.cashoutoptions.cashout.options.presentation.mappers.CashOutChannelsToListItemsMapper
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent

class CashoutChannelOptionsViewModelImpl(
    val errorNavigator: ActionableErrorNavigator,
    private val channelOptionsUseCase: GetCashoutChannelOptionsUseCase,
    val channelItemsMapper: CashOutChannelsToListItemsMapper,
    val analytics: CashoutChannelOptionsAnalytics,
    val confirmGCashAnalytics: ConfirmGCashAnalytics,
    flow: CashOutTalaCardFlow,
    val channelOptionIdMapper: ChannelOptionIdMapper,
    val phoneNumberFormatter: PhoneNumberFormatterImpl,
    confirmDetailsNavigator: ConfirmDetailsNavigator,
    cashoutInteractor: CashoutInteractor
) : CashoutChannelOptionsViewModel(
    errorNavigator, channelOptionIdMapper, cashoutInteractor, confirmDetailsNavigator, confirmGCashAnalytics
) {

    /**
     * Set only by onStartWithData; because the property is lateinit, calling getCategoryType
     * before that call throws UninitializedPropertyAccessException.
     */
    lateinit var categoryDetails: CategoryDetails
    var selectedChannelId: CashoutChannelId? = null
    val dismissEvent = SingleLiveEvent<Unit>()

    val stateLiveData = MutableLiveData<CashoutChannelsState>()

    private val cashOutEvent = SingleLiveEvent<ConfirmDetailsData>()
    /**
     * The base class's confirm-details event is backed by the private cashOutEvent, so both names
     * refer to one object; navigationEvent is exposed the same way below.
     */
    override val confirmDetailsEvent get() = cashOutEvent
    val navigationEvent = SingleLiveEvent<ConfirmDetailsScreenData>()
    override val detailsScreenEvent get() = navigationEvent

    private val alertLiveData = MutableLiveData<Int>()
    val continueEvent = SingleLiveEvent<ConfirmDetailsScreenData>()

    /**
     * Back navigation does nothing but fire the dismiss event.
     */
    override fun onNavigateBack() = dismiss()

    fun dismiss() {
        dismissEvent.value = null
    }

    /** Lists the category's channels (the enabled first, then the unavailable under a header) with the screen's texts. */
    fun onStartWithData(categoryDetails: CategoryDetails) {
        // Stored before the request starts because the state updater later reads the category type
        // through getCategoryType.
        this.categoryDetails = categoryDetails
        // The items mapper runs before observeOn switches schedulers, and its require rejects an
        // empty result, which goes to the error handler instead of the state updater; the
        // disposable is handed to addDisposable.
        channelOptionsUseCase.getCashoutChannelsOptions(categoryDetails)
            .map { OnStartWithDataItemsMapper(this)(it) }
            .subscribeOn(f_2.c)
            .observeOn(uy.b_2.a())
            .withLiveEvent(liveEvent)
            .subscribe({ OnStartWithDataStateUpdater(this, categoryDetails)(it) }, { OnStartWithDataErrorHandler(this)(it) })
            .also { addDisposable(it) }
    }

    fun getCategoryType(): String =
        categoryDetails.type

    // Groups each cash-out channel under the option category it is listed in.
    fun toChannelOptionId(channelId: CashoutChannelId): ChannelOptionId = when (channelId) {
        CashoutChannelId.PALAWAN,
        CashoutChannelId.CEBUANA,
        CashoutChannelId.LBC,
        CashoutChannelId.MLHUILLIER,
        CashoutChannelId.DRAGON_PAY_MLHUILLIER,
        CashoutChannelId.DRAGON_PAY_PERAHUB,
        CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP -> ChannelOptionId.PAYMENT_CENTERS
        CashoutChannelId.TALA_CARD -> ChannelOptionId.TALA_CARD
        CashoutChannelId.GCASH,
        CashoutChannelId.COINS,
        CashoutChannelId.DRAGON_PAY_GCASH,
        CashoutChannelId.DRAGON_PAY_GRAB_PAY,
        CashoutChannelId.DRAGON_PAY_MAYA,
        CashoutChannelId.DRAGON_PAY_PALWAN_PAY -> ChannelOptionId.E_WALLETS
        CashoutChannelId.DRAGON_PAY_BANK -> ChannelOptionId.DRAGONPAY_BANKS
        CashoutChannelId.BANK -> ChannelOptionId.BANKS
        // OTC has no category here and throws IllegalStateException; for example DRAGON_PAY_GCASH
        // maps to E_WALLETS, while BANK and DRAGON_PAY_BANK map to separate ids.
        CashoutChannelId.OTC -> throw IllegalStateException("OTC channel not implemented")
    }

}
