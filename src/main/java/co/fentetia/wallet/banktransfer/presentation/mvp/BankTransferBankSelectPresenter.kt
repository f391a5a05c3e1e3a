/*
 * Drives bank selection for a bank transfer. initialize stores the amount and balance, then loads
 * the available banks on an IO thread with progress shown and caches the list for local search.
 * Selecting a bank toggles the continue button. Continue passes the amount, balance and selected
 * bank to the enter-details screen. A failed load shows an error that onRetryBankList can repeat.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import android.content.Intent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.corekit.rx.extensions.withProgress
import co.fentetia.walletfeature.banktransfer.domain.navigation.BankTransferEnterDetailsNavigator
import co.fentetia.wallet.banktransfer.domain.BankTransferRepository
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.common.CommonFailureRxObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BankTransferBankSelectPresenter @Inject constructor(
    val view: BankTransferBankSelectView,
    private val enterDetailsNavigator: BankTransferEnterDetailsNavigator,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val bankListRepository: BankTransferRepository
) : LifecycleStopAwareRxPresenter<BankTransferBankSelectView>(view), BankTransferBankSelectContract {

    /**
     * Filled only by a successful load, so filterBanks needs that load to have completed first.
     */
    private lateinit var bankList: List<Bank>
    private lateinit var transferAmount: Money
    private lateinit var balance: Money
    private var selectedBank: Bank? = null
    /**
     * Does a case-insensitive substring match on the bank name and keeps the list order. For
     * example, "ban" matches "Banco Azul", and an empty search string matches every bank, which
     * restores the full list.
     */
    private fun filterBanks(searchText: String): List<Bank> {
        val filteredList = mutableListOf<Bank>()
        bankList.forEach {
            if (it.name.contains(searchText, true)) {
                filteredList.add(it)
            }
        }
        return filteredList
    }

    private fun retrieveBankList(): Unit {
        val bankListObservable = bankListRepository.getAvailableBanks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = bankListObservable
            .withProgress(view)
            .subscribe(commonFailureRxObserver(
                {
                    // The full list is cached before display, so later searches filter the
                    // complete set rather than the last filtered result.
                    bankList = it.value
                    view.showBanks(bankList)
                },
                { view.showBankListError() }
            )
            )
        trackDisposable(disposable)
    }

    override fun onBankSelected(bank: Bank?) {
        selectedBank = bank
        view.setContinueEnabled(selectedBank != null) // enable/disable continue if we have selected a bank
    }

    override fun onSearchTextChanged(searchedText: String) {
        view.showBanks(filterBanks(searchedText))
    }

    override fun onActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> view.showAddBank()
        }
    }

    /**
     * Both amounts must be set here before onContinueClicked reads them, and each call reloads the
     * bank list.
     */
    override fun initialize(transferAmount: Money, balance: Money) {
        this.transferAmount = transferAmount
        this.balance = balance
        retrieveBankList()
    }

    override fun onContinueClicked() {
        selectedBank?.let {
            // Details are passed as null because none have been entered on this screen.
            enterDetailsNavigator.openEnterDetails(transferAmount, balance, it, null, 1)
        } ?: Logger.error(
            this,
            "Continue button clicked with no selected bank, should not be possible"
        )
    }

    override fun onNavigateBack() = view.finish()

    override fun onAddBankClicked() = view.showAddBank()
    override fun onRetryBankList() = retrieveBankList()
}
