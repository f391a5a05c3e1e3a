/*
 * Holds the bank search screen's state and events on top of the shared confirm-details view model.
 * The lateinit fields must be assigned before they are read, because reading one first throws
 * UninitializedPropertyAccessException. The base's two abstract events are answered by resultEvent
 * and loadingEvent, so anything sent through detailsScreenEvent or confirmDetailsEvent reaches
 * observers of those fields. Loading a chosen bank's details goes through the base's
 * getDataAndNavigateToConfirmDetails, with the channel id and category passed by name.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.UnavailableChannelAnalytics
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.cashoutoptions.cashout.model.ConfirmDetailsScreenData
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent

/**
 * The formatter, the mapper and two of the analytics objects are kept as fields. The other
 * dependencies go only to the base.
 */
class SearchBankViewModelImpl(
    errorNavigator: ActionableErrorNavigator,
    cashoutInteractor: CashoutInteractor,
    channelOptionIdMapper: ChannelOptionIdMapper,
    confirmDetailsNavigator: ConfirmDetailsNavigator,
    internal val moneyFormatter: PlatformMoneyFormatter,
    confirmGCashAnalytics: ConfirmGCashAnalytics,
    internal val cashoutChannelOptionsAnalytics: CashoutChannelOptionsAnalytics,
    internal val searchBankMapper: SearchBankMapper,
    internal val unavailableChannelAnalytics: UnavailableChannelAnalytics,
) : SearchBankViewModel(
        errorNavigator,
        channelOptionIdMapper,
        cashoutInteractor,
        confirmDetailsNavigator,
        confirmGCashAnalytics,
    ) {
    /**
     * Screen state, set from the search data when the screen starts.
     */
    internal lateinit var cashOutData: CashOutData
    internal lateinit var searchBankData: SearchBankData
    internal lateinit var cashoutDetails: CashoutDetail
    /**
     * Starts as null rather than lateinit, so it can be read before any bank id is set.
     */
    internal var selectedBankId: String? = null
    internal lateinit var categoryDetails: CategoryDetails

    /**
     * Exposes the same analytics object that the constructor also hands to the base.
     */
    internal val confirmGCashAnalytics = confirmGCashAnalytics

    val confirmEvent = SingleLiveEvent<Unit>()
    internal val navigationEvent = SingleLiveEvent<Unit>()
    internal val loadingEvent = SingleLiveEvent<ConfirmDetailsData>()
    internal val resultEvent = SingleLiveEvent<ConfirmDetailsScreenData>()
    /**
     * The custom getters return the fields themselves, so the base and the screen share one event
     * object each.
     */
    override val detailsScreenEvent get() = resultEvent
    override val confirmDetailsEvent get() = loadingEvent
    /**
     * These MutableLiveData fields replay their latest value to each new observer.
     */
    internal val banksLiveData = MutableLiveData<LoanDetailsInfo>()
    internal val selectedBankLiveData = MutableLiveData<List<SelectBankOptionsItem.BanksCardData>>()
    internal val amountLiveData = MutableLiveData<ConfirmDetailsScreenData>()
    internal val currentlyUnavailableEvent = SingleLiveEvent<Unit>()
    /** The base's loading event, which the details' load drives. */
    internal val progressState get() = liveEvent

    /** Loads the chosen bank's details for the bank channel, then opens the number or details dialog. */
    internal fun getDataAndNavigateToConfirmDetailsWithDefaults(
        cashoutDetail: CashoutDetail,
        loanDetails: LoanDetails,
        cashoutOutlet: CashoutOutlet,
        cashoutChannelId: CashoutChannelId?,
        selectedBankId: String?,
        channelId: ChannelOptionId,
        categoryDetails: CategoryDetails,
    ) = getDataAndNavigateToConfirmDetails(cashoutDetail, loanDetails, cashoutOutlet, cashoutChannelId, selectedBankId,
        channelOptionId = channelId, categoryDetails = categoryDetails)
}
