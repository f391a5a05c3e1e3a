/*
 * Holds the bank selection state. It loads banks from BankTransferRepository, filters them by
 * search text, tracks the chosen bank and exposes the results as LiveData for the activity.
 * setTransferDetails must run first: it stores the amount and balance that continueTransfer
 * forwards, and it starts the first load. Continuing opens the enter details screen with request
 * code 1. A successful result for that code, like the error dialog's positive choice, ends the
 * flow with a Finish event. Back navigation emits Back and tracks the exit.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.banktransfer.details.presentation.navigation.EnterDetailsNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.wallet.banktransfer.domain.BankTransferRepository
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.presentation.analytics.BankTransferAnalytics
import co.fentetia.wallet.banktransfer.presentation.analytics.BankTransferExits
import co.fentetia.wallet.common.CommonFailureRxObserver
import javax.inject.Inject

internal class BankTransferBankSelectViewModelImpl
@Inject constructor(
    private val enterDetailsNavigator: EnterDetailsNavigator,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val bankListRepository: BankTransferRepository,
    private val bankTransferAnalytics: BankTransferAnalytics
) : BankTransferBankSelectViewModel() {

    // Full list from the last successful load, and it is set before any Loaded state is published.
    // Filtering always starts from this list, so shortening the search text widens the results
    // again.
    private lateinit var unfilteredBankList: List<Bank>

    private lateinit var transferAmount: Money

    private lateinit var balance: Money

    private var selectedBank: Bank? = null

    override val loadingLiveData = MutableLiveData<Boolean>()

    private val bankListStateLiveData = MutableLiveData<BankListState>()

    private val continueEnabledLiveData = MutableLiveData<Boolean>()

    override val navigationEvents = SingleLiveEvent<NavigationEvent>()

    override val bankListState: MutableLiveData<BankListState>
        get() = bankListStateLiveData

    override val continueEnabled: MutableLiveData<Boolean>
        get() = continueEnabledLiveData

    // Case-insensitive substring match that keeps the original order. For example, "ank" keeps a
    // bank named "First BANK", and an empty search keeps every bank.
    private fun filterBanks(searchText: String, banks: List<Bank>): List<Bank> {
        val filteredBanks = mutableListOf<Bank>()
        for (bank in banks) {
            if (bank.name.contains(searchText, true)) {
                filteredBanks.add(bank)
            }
        }
        return filteredBanks
    }

    // On success the full list is stored and published unfiltered, which drops any search filter
    // in place. On failure the state becomes Loading, which the activity shows as the error
    // dialog.
    private fun retrieveBankList() {
        bankListRepository.getBanks()
            .subscribeOn(m.b.m0.a.c())
            .observeOn(m.b.e0.b.a.a())
            .withLoading(loadingLiveData)
            .subscribe(
                commonFailureRxObserver(
                    {
                        unfilteredBankList = it.value
                        bankListState.value =
                            BankListState.Loaded(unfilteredBankList)
                    },
                    {
                        bankListState.value = BankListState.Loading
                    }
                )
            )
            .trackDisposable()
    }

    override fun onFinishRequested() {
        navigationEvents.value = NavigationEvent.Finish
    }

    override fun selectBank(bank: Bank?) {
        selectedBank = bank
        // Continue is enabled only while a bank is selected. Analytics is recorded only when both
        // the bank and its name are non-null.
        continueEnabled.value = selectedBank != null

        selectedBank?.name?.also { bankName ->
            bankTransferAnalytics.trackSelectBank(BankTransferExits.selectBankExit(), bankName)
        }
    }

    override fun loadBanks() {
        retrieveBankList()
    }

    override fun onSearchTextChanged(searchedText: String) {
        // Only a Loaded state is refiltered. A null or Loading state is written back unchanged, so
        // typing before the list arrives changes nothing.
        val data = bankListState
        data.value = bankListState.value?.let {
            when (it) {
                is BankListState.Loaded -> it.copy(filterBanks(searchedText, unfilteredBankList))
                else -> it
            }
        }
    }

    // These lateinit fields must be set here before continueTransfer reads them.
    override fun setTransferDetails(transferAmount: Money, balance: Money) {
        this.transferAmount = transferAmount
        this.balance = balance
        retrieveBankList()
    }

    override fun onRequestResult(requestCode: Int) {
        // 1 is the request code used when opening the enter details screen
        if (requestCode == 1) {
            navigationEvents.value =
                NavigationEvent.Finish
        }
    }

    override fun continueTransfer() {
        val bank = selectedBank

        // Continue is enabled only while a bank is selected, so this branch just logs and returns.
        // The final argument, 1, is the request code that onRequestResult checks.
        if (bank == null) {
            Logger.warn(this, "Continue button clicked with no selected bank, should not be possible")
            return
        }

        enterDetailsNavigator.navigateToEnterDetails(
            transferAmount,
            balance,
            bank,
            null,
            1
        )
    }

    // Emitting Back is what finishes the activity. The exit is tracked as BACK for both the arrow
    // and the system back press.
    override fun onNavigateBack() {
        navigationEvents.value = NavigationEvent.Back
        bankTransferAnalytics.trackExit(AmplitudeExit.BACK)
    }
}
