/*
 * Loads the billers for the transfer options screen and routes each choice either to the bank
 * transfer or to bill pay. initialize stores the balance, account id and banks entry name, and
 * exposes the backing LiveData. It then starts the fetch through BillersUseCases, which also
 * drives progressLiveData. An empty result or an error posts true to removeFromBackStack and
 * navigates back to the bank transfer with the stored balance.
 */
package co.fentetia.wallet.banktransfer.presentation.mvvm

import androidx.lifecycle.MutableLiveData
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.BillPayPaymentInfoNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.mvvm.events.NavigationEvent
import co.fentetia.wallet.presentation.banktransfer.navigation.BankTransferNavigator
import co.fentetia.wallet.banktransfer.domain.BillersUseCases
import javax.inject.Inject

class TransferOptionsViewModelImpl @Inject constructor(
    private val bankTransferNavigator: BankTransferNavigator,
    private val billPayPaymentInfoNavigator: BillPayPaymentInfoNavigator,
    private val billersUseCases: BillersUseCases
) : TransferOptionsViewModel() {
    /**
     * These fields are set only in initialize, so any navigation before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var availableBalance: Money
    private lateinit var accountId: String
    private lateinit var banksBillerName: String

    override val progressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val navigationEvents: NavigationEvent<Unit> = NavigationEvent()
    private val removeFromBackStackLiveData = MutableLiveData<Boolean>()
    private val billersLiveData = MutableLiveData<List<Biller>>()

    override fun initialize(
        availableBalance: Money,
        accountId: String,
        banksBillerName: String,
        banksBillerWorkingHours: String
    ) {
        // Assigning the base class's lateinit properties here is what lets the screen observe
        // them.
        billers = billersLiveData
        removeFromBackStack = removeFromBackStackLiveData
        this.availableBalance = availableBalance
        this.accountId = accountId
        this.banksBillerName = banksBillerName
        fetchBillers(banksBillerName, banksBillerWorkingHours)
    }

    private fun fetchBillers(billerName: String, workingHours: String) {
        billersUseCases.run {
            // The returned disposable goes to trackDisposable.
            fetchBillers(billerName, workingHours, progressLiveData, { billers ->
                // Nothing to choose from: leave this screen for the bank transfer
                if (billers.isEmpty()) {
                    removeFromBackStackLiveData.postValue(true)
                    navigateBack()
                } else {
                    billersLiveData.postValue(billers)
                }
            }, {
                // The error path behaves like an empty list: the screen is finished and the bank
                // transfer opens.
                removeFromBackStackLiveData.postValue(true)
                navigateBack()
            }).run(::trackDisposable)
        }
    }


    override fun onSelectedBiller(biller: Biller) {
        val billerName = biller.name
        // The banks entry leads to the bank transfer, any other biller to bill pay
        when {
            // Matching is by display name. A biller whose name equals the banks string passed to
            // initialize opens the bank transfer instead of bill pay.
            billerName == banksBillerName -> navigateBack()
            else -> navigateToBillPayInfo(biller.id)
        }
    }

    override fun onNavigateBack() {
        navigationEvents.send()
    }

    fun navigateBack() {
        bankTransferNavigator.navigateBack(availableBalance)
    }

    fun navigateToBillPayInfo(billerId: Long) {
        // The numeric id is passed as text, so 42 becomes "42".
        billPayPaymentInfoNavigator.navigate(accountId, availableBalance, billerId.toString())
    }

}
