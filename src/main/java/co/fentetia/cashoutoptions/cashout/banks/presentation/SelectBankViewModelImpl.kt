package co.fentetia.cashoutoptions.cashout.banks.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.UnavailableChannelAnalytics
import co.fentetia.cashoutoptions.cashout.banks.domain.BankData
import co.fentetia.cashoutoptions.cashout.banks.domain.usecase.SelectBankUseCase
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.cashoutoptions.cashout.model.ConfirmDetailsScreenData
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent

@Suppress("LongParameterList")
class SelectBankViewModelImpl(
    val navigator: ActionableErrorNavigator,
    private val confirmGCashAnalytics: ConfirmGCashAnalytics,
    private val channelOptionsAnalytics: CashoutChannelOptionsAnalytics,
    val banksMapper: CashoutBanksMapper,
    private val selectBankUseCase: SelectBankUseCase,
    private val unavailableChannelAnalytics: UnavailableChannelAnalytics,
    val moneyFormatter: PlatformMoneyFormatter,
    cashoutInteractor: CashoutInteractor,
    channelOptionIdMapper: ChannelOptionIdMapper,
    confirmDetailsNavigator: ConfirmDetailsNavigator
) : SelectBankViewModel(
    navigator,
    channelOptionIdMapper,
    cashoutInteractor,
    confirmDetailsNavigator,
    confirmGCashAnalytics
) {
    val cashOutErrorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val searchQuery = MutableLiveData<ConfirmDetailsScreenData>()
    var categoryDetails: CategoryDetails? = null

    val confirmEvent: SingleLiveEvent<SearchBankData> = SingleLiveEvent()

    val unavailableEvent: SingleLiveEvent<ConfirmDetailsData> = SingleLiveEvent()
    override val confirmDetailsEvent get() = unavailableEvent

    val cashOutEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val searchEvent = SingleLiveEvent<ConfirmDetailsScreenData>()
    override val detailsScreenEvent get() = searchEvent

    val selectedBankData = MutableLiveData<Bank>()
    val goBackEvent = SingleLiveEvent<Unit>()
    /**
     * Receives the complete row list built by BanksLoadedCallback, ready for SelectBankAdapter.
     */
    val banksListEvent: SingleLiveEvent<List<SelectBankOptionsItem>> = SingleLiveEvent()
    /**
     * Both stay null until BanksLoadedCallback runs; the ID also stays null when there are no bank
     * cash-out options.
     */
    var cashoutChannelOptionsID: String? = null
    var bankData: BankData? = null
}
