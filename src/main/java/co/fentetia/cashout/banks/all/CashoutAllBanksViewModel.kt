/*
 * Declares what the all-banks screen relies on: initialize with intent data and an optional
 * channel id, forward list taps by position and search text, and expose the bank list and a
 * one-shot unavailable-bank message.
 */
package co.fentetia.cashout.banks.all

import androidx.lifecycle.LiveData
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class CashoutAllBanksViewModel : BaseActivityRxViewModel(),
    WithBackNavigation,
    WithFinishEvent {
    abstract val banksLiveData: LiveData<List<Bank>>
    /**
     * The activity shows this string as the message of an unavailable-bank dialog.
     */
    abstract val bankUnavailableEvent: SingleLiveEvent<String>
    abstract fun initialize(
        allBanksIntentData: AllBanksIntentData,
        cashoutChannelId: CashoutChannelId?
    )

    abstract fun onBankClicked(position: Int)
    abstract fun onSearchQueryChanged(queryMessage: String)
}
