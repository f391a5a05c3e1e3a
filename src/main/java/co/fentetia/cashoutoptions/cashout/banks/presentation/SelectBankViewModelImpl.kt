/*
 * Concrete bank selection view model: it holds the category, the loaded BankData and the chosen
 * bank channel ID, which the fragment and the load callbacks read and write directly. Load results
 * go to BanksLoadedCallback or LoadErrorCallback, and outlet selection is forwarded to the base
 * class's getDataAndNavigateToConfirmDetails. Both lateinit fields must be set before use:
 * categoryDetails by the fragment before the load starts, bankData by a successful load.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.UnavailableChannelAnalytics
import co.fentetia.cashoutoptions.cashout.banks.domain.BankData
import co.fentetia.cashoutoptions.cashout.banks.domain.usecase.SelectBankUseCase
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent

@Suppress("LongParameterList")
class SelectBankViewModelImpl(
    val navigator: ActionableErrorNavigator,
    val confirmGCashAnalytics: ConfirmGCashAnalytics,
    val cashoutChannelOptionsAnalytics: CashoutChannelOptionsAnalytics,
    val banksMapper: CashoutBanksMapper,
    val selectBankUseCase: SelectBankUseCase,
    val unavailableChannelAnalytics: UnavailableChannelAnalytics,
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
    /**
     * Set by the fragment in onViewCreated and passed on with every outlet selection and
     * confirmation.
     */
    lateinit var categoryDetails: CategoryDetails

    /**
     * Points the base class's confirm-details event at unavailableEvent, which the fragment
     * answers with ConfirmNumberDialog.
     */
    override val confirmDetailsEvent get() = unavailableEvent

    val cashOutEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Points the base class's details-screen event at searchEvent, which the fragment answers with
     * ConfirmDetailsDialog.
     */
    override val detailsScreenEvent get() = searchEvent

    /**
     * Set by BanksLoadedCallback; the channel ID is the first bank option's until a bank is chosen,
     * and stays null when there are no bank cash-out options.
     */
    var cashOutChannelId: String? = null
    /**
     * Assigned only in BanksLoadedCallback; reading it after a failed or unfinished load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bankData: BankData

    /**
     * Each result gets a fresh callback that holds only this view model.
     */
    fun onBankDataLoaded(bankData: BankData) = BanksLoadedCallback(this).invoke(bankData)

    fun onBankDataFailed(error: Throwable) = LoadErrorCallback(this).invoke(error)

    /** Loads the chosen outlet's details for the bank channel, then opens the number or details dialog. */
    fun onOutletSelected(
        cashoutDetail: CashoutDetail,
        loanDetails: LoanDetails,
        outlet: CashoutOutlet,
        cashoutChannelId: CashoutChannelId?,
        cashoutChannelIdBanks: String?,
        channelOptionId: ChannelOptionId,
        categoryDetails: CategoryDetails,
    ) = getDataAndNavigateToConfirmDetails(cashoutDetail, loanDetails, outlet, cashoutChannelId, cashoutChannelIdBanks,
        channelOptionId = channelOptionId, categoryDetails = categoryDetails)
}
