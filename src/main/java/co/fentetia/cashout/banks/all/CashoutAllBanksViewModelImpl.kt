/*
 * Holds the all-banks screen state: initialize stores the intent data and channel and publishes
 * the banks whose names contain the search query, ignoring case, and later query changes refilter
 * that list. A click reads the bank from the currently published list, logs an analytics event
 * chosen by its enabled flag, then opens confirm details for an enabled bank or emits a disabled
 * bank's name. Back navigation and finishEvent share one single-shot event.
 */
package co.fentetia.cashout.banks.all

import androidx.lifecycle.MutableLiveData

import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorImpl
import co.fentetia.cashout.banks.analytics.BanksBrazeAnalytics
import co.fentetia.cashout.banks.analytics.BanksBrazeAnalyticsImpl
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.navigation.presentation.CashoutConfirmDetailsNavigator

internal class CashoutAllBanksViewModelImpl(
    private val navigator: CashoutConfirmDetailsNavigator,
    private val analytics: BanksBrazeAnalytics
) : CashoutAllBanksViewModel() {

    private lateinit var data: AllBanksIntentData
    private var channelId: CashoutChannelId? = null
    override val banksLiveData = MutableLiveData<List<Bank>>()
    private val unavailableEvent = SingleLiveEvent<String>()
    private val refreshEvent = SingleLiveEvent<Unit>()
    private val filteredBanksLiveData = MutableLiveData<List<Bank>>()
    /**
     * Kept so that a query set before initialize is applied then; the empty default keeps every
     * bank, since contains with an empty string is true.
     */
    private var searchQuery = ""

    /**
     * Fires the same event finishEvent returns, with null as the Unit payload.
     */
    override fun navigateBack() {
        refreshEvent.value = null
    }

    override val finishEvent: SingleLiveEvent<Unit> get() = refreshEvent

    override val bankUnavailableEvent: SingleLiveEvent<String> get() = unavailableEvent

    override fun onBankClicked(position: Int) {
        val banksList = banksLiveData.value ?: return
        // position indexes the filtered list, e.g. query "na" over [City Bank, National Bank]
        // publishes [National Bank], so position 0 is National Bank.
        val bank = banksList[position]
        val brazeAnalytics = analytics as BanksBrazeAnalyticsImpl
        // Sets the Selected Bank property before logging the event; both names match those the
        // analytics factory registers.
        brazeAnalytics.logEventProperty(
            if (bank.isEnabled) "View: Cashout Options" else "View: Cashout Disabled",
            "Selected Bank",
            bank.name
        )
        brazeAnalytics.logEvent(if (bank.isEnabled) "View: Cashout Options" else "View: Cashout Disabled")
        when (bank.availability) {
            is Bank.Availability.Enabled -> {
                val navData = ConfirmDetailsData(
                    cashoutDetails = data.cashoutDetail,
                    cashoutType = data.loanDetails,
                    cashoutOutlet = if (channelId == CashoutChannelId.DRAGON_PAY_BANK)
                        CashoutOutlet(CashoutChannelId.DRAGON_PAY_BANK, bank)
                    else
                        CashoutOutlet(bank),
                    savedInput = data.savedInput,
                    recipientInfo = data.recipientInfo
                )
                // Opens the confirm details screen from the navigator's activity.
                val activity = (navigator as CashoutConfirmDetailsNavigatorImpl).activity
                activity.startActivity(ConfirmDetailsActivity.createIntent(activity, navData))
            }
            is Bank.Availability.Disabled -> unavailableEvent.value = bank.name
        }
    }

    override fun onSearchQueryChanged(query: String) {
        searchQuery = query
        // Before initialize there is no bank data, so only the query is stored.
        if (!::data.isInitialized) return
        banksLiveData.value = filterBanks(query)
    }

    override fun initialize(intentData: AllBanksIntentData, channelId: CashoutChannelId?) {
        this.data = intentData
        this.channelId = channelId
        banksLiveData.value = filterBanks(searchQuery)
    }

    private fun filterBanks(query: String): ArrayList<Bank> = data.banks
        .filterTo(ArrayList()) { bank -> bank.name.contains(query, true) }
}
