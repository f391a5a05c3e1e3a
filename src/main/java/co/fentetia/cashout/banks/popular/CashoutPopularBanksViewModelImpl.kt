/*
 * ViewModel for the popular-banks step of cashout. initialize must run first: it stores the
 * cashout data and channel id and publishes a shortened list of popular banks. A tap on a bank
 * picks from that published list. It logs a Braze event, then opens confirm details for an enabled
 * bank or emits the bank's name for a disabled one. The show-all action hands the full bank list,
 * saved input and channel id to the all-banks screen.
 */
package co.fentetia.cashout.banks.popular

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorImpl
import co.fentetia.cashout.banks.all.AllBanksIntentData
import co.fentetia.cashout.banks.all.CashoutAllBanksActivity
import co.fentetia.cashout.banks.analytics.BanksBrazeAnalytics
import co.fentetia.cashout.banks.analytics.BanksBrazeAnalyticsImpl
import co.fentetia.cashout.banks.popular.analytics.CashoutPopularBanksAnalytics
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.MultidrawCashoutDetails
import co.fentetia.cashout.options.presentation.navigation.AllBanksCashoutNavigator
import co.fentetia.cashout.options.presentation.navigation.AllBanksCashoutNavigatorImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.navigation.presentation.CashoutConfirmDetailsNavigator

internal class CashoutPopularBanksViewModelImpl(
    private val allBanksNavigator: AllBanksCashoutNavigator,
    private val confirmDetailsNavigator: CashoutConfirmDetailsNavigator,
    private val analytics: CashoutPopularBanksAnalytics,
    private val brazeAnalytics: BanksBrazeAnalytics
) : CashoutPopularBanksViewModel() {

    /**
     * Set only in initialize; onShowAllBanksClicked and onBankSelected read it, so initialize must
     * run before either.
     */
    private lateinit var data: CashOutData
    /**
     * Optional; it is only forwarded as an intent extra to the all-banks screen.
     */
    private var channelId: CashoutChannelId? = null
    override val popularBanks = MutableLiveData<List<Bank>>()
    override val bankUnavailableEvent = SingleLiveEvent<String>()
    override val finishEvent = SingleLiveEvent<Unit>()
    val uiState = MutableLiveData<Boolean>()

    override fun navigateBack() {
        // Fires the finish event; the payload is Unit, so null is all it carries.
        finishEvent.value = null
        analytics.trackExit(AmplitudeExit.BACK)
    }

    override fun onShowAllBanksClicked() {
        val allBankIntentData = AllBanksIntentData(
            banks = data.popularBanksData.banks,
            cashoutDetail = data.cashoutDetail,
            loanDetails = data.cashoutType,
            savedInput = data.popularBanksData.savedInput,
            recipientInfo = data.recipientInfo
        )
        // Starts the all-banks screen from the navigator's activity
        val navigator = allBanksNavigator as AllBanksCashoutNavigatorImpl
        val activity = navigator.activity
        val intent = Intent(activity, CashoutAllBanksActivity::class.java)
        intent.putExtra("all_banks_intent_data", allBankIntentData)
        // channelId may still be null here if initialize was given none.
        intent.putExtra("cashout_channel_Id_intent_data", channelId)
        activity.startActivity(intent)
    }

    override fun onBankSelected(position: Int) {
        // Does nothing until initialize has published a list; position indexes this shortened
        // list, not data.popularBanksData.banks.
        val banks = popularBanks.value ?: return
        val selectedBank = banks[position]
        val braze: BrazeAnalytics = brazeAnalytics as BanksBrazeAnalyticsImpl
        // Example: tapping a disabled bank logs "View: Cashout Disabled" with its name as
        // "Selected Bank"; an enabled bank uses "View: Cashout Options".
        val screenName = if (selectedBank.isEnabled) "View: Cashout Options" else "View: Cashout Disabled"
        // The property is set before the event is logged under the same screen name.
        braze.setEventProperty(screenName, "Selected Bank", selectedBank.name)
        braze.logEvent(screenName)
        when (selectedBank.availability) {
            is Bank.Availability.Enabled -> {
                val confirmDetailsData = ConfirmDetailsData(
                    cashoutDetails = data.cashoutDetail,
                    cashoutType = data.cashoutType,
                    cashoutOutlet = CashoutOutlet(selectedBank),
                    savedInput = data.popularBanksData.savedInput,
                    recipientInfo = data.recipientInfo
                )
                val navigator = confirmDetailsNavigator as CashoutConfirmDetailsNavigatorImpl
                val activity = navigator.activity
                activity.startActivity(ConfirmDetailsActivity.createIntent(activity, confirmDetailsData))
                // The confirm-details exit is tracked only after that screen has been started.
                analytics.trackExit(Amplitude.ExitValue.CONFIRM_DETAILS)
            }
            is Bank.Availability.Disabled -> {
                // The bank's name goes to the UI; nothing is started and no exit is tracked.
                bankUnavailableEvent.value = selectedBank.name
            }
        }
    }

    override fun initialize(cashOutData: CashOutData, channelId: CashoutChannelId?) {
        this.data = cashOutData
        this.channelId = channelId
        // Multidraw cashouts show one bank fewer.
        val maxBanks = if (cashOutData.cashoutType is MultidrawCashoutDetails) 5 else 6

        // Keeps the original order. Example: 10 banks with 8 marked popular and a non-multidraw
        // type gives the first 6 popular ones; with no popular banks the list is empty.
        val topBanks = data.popularBanksData.banks
            .filter { it.isPopular }
            .take(maxBanks)

        popularBanks.value = topBanks
    }
}
