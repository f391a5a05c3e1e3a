package co.fentetia.cashoutoptions.cashout.banks.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.cashoutoptions.cashout.model.ConfirmDetailsScreenData
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent

/**
 * Central point for UI interactions related to the options to cash out.
 */
abstract class SelectBankViewModel(
    navigator: ActionableErrorNavigator,
    channelOptionIdMapper: ChannelOptionIdMapper,
    cashoutInteractor: CashoutInteractor,
    confirmDetailsNavigator: ConfirmDetailsNavigator,
    confirmGCashAnalytics: ConfirmGCashAnalytics
) : BaseConfirmDetailsViewModel(
    navigator,
    channelOptionIdMapper,
    cashoutInteractor,
    confirmDetailsNavigator,
    confirmGCashAnalytics
) {
    /** A plain signal: back on the bank selection finishes its activity. */
    val cashOutErrorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val searchQuery = MutableLiveData<ConfirmDetailsScreenData>()
    val confirmEvent: SingleLiveEvent<SearchBankData> = SingleLiveEvent()
    val unavailableEvent: SingleLiveEvent<ConfirmDetailsData> = SingleLiveEvent()
    val searchEvent = SingleLiveEvent<ConfirmDetailsScreenData>()
    val goBackEvent = SingleLiveEvent<Unit>()
    /**
     * Receives the complete row list built by BanksLoadedCallback, ready for SelectBankAdapter.
     */
    val selectedBankData: SingleLiveEvent<List<SelectBankOptionsItem>> = SingleLiveEvent()
    /** The loan whose amount the toolbar shows; set when the screen starts. */
    val loanDetailsInfo = MutableLiveData<LoanDetailsInfo>()
    /** True while the banks or a bank's details load: the base's loading event. */
    val navigationEvent get() = liveEvent
}
