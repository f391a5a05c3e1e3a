/*
 * Defines what the popular banks screen observes and calls: a LiveData of banks to show and a
 * one-shot event carrying a bank-unavailable message. It also declares handlers for show-all, bank
 * selection by position, and initialization with cash-out data and an optional channel id.
 */
package co.fentetia.cashout.banks.popular

import androidx.lifecycle.LiveData
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class CashoutPopularBanksViewModel : BaseActivityRxViewModel(), WithBackNavigation, WithFinishEvent {

    abstract val popularBanks: LiveData<List<Bank>>
    abstract val bankUnavailableEvent: SingleLiveEvent<String>

    abstract fun onShowAllBanksClicked()
    /**
     * The activity passes adapter positions from the list it received through popularBanks.
     */
    abstract fun onBankSelected(bankPosition: Int)
    abstract fun initialize(cashOutData: CashOutData, cashoutChannelId: CashoutChannelId?)
}
