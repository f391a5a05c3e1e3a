/*
 * Backs the wallet's active card by holding the current ActiveAccount and exposing its balance,
 * lock state, spinner, banner and button visibility as LiveData. load must run first, because the
 * lock toggle, the navigation methods and the request callbacks all read the lateinit account. A
 * lock toggle updates the switch and spinner at once, then sends the change to the repository. A
 * confirmed result is written back to the account, while an unconfirmed result or a failure
 * redraws the last stored lock state. The open methods each start a navigator and log analytics
 * exit events.
 */
package co.fentetia.wallet.account.presentation.mvp.active

import androidx.lifecycle.MutableLiveData
import co.fentetia.billpay.BillPayPaymentNavigator
import co.fentetia.billpay.data.BillPayEngagementRepository
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.utilities.Environment
import co.fentetia.walletcore.BuildConfig
import co.fentetia.wallet.account.domain.WalletAccountRepository
import co.fentetia.walletcore.account.presentation.navigation.LockIndeterminateAlertNavigator
import co.fentetia.wallet.addfunds.presentation.navigation.AddFundsNavigator
import co.fentetia.walletcore.transactions.presentation.navigation.Navigator
import co.fentetia.walletcore.transfer.presentation.navigation.BankTransferNavigator
import co.fentetia.walletcore.transfer.presentation.navigation.TransferOptionsNavigator
import co.fentetia.wallet.account.domain.model.ActiveAccount
import co.fentetia.wallet.account.presentation.analytics.AccountAnalytics
import co.fentetia.wallet.account.presentation.model.WalletActiveCardButtonsVisibilityConfig
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.presentation.analytics.Amplitude
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class WalletActiveCardContentViewModelImpl @Inject constructor(
    private val walletAccountRepository: WalletAccountRepository,
    private val billPayEngagementRepository: BillPayEngagementRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val addFundsNavigator: AddFundsNavigator,
    private val lockIndeterminateAlertNavigator: LockIndeterminateAlertNavigator,
    private val analytics: AccountAnalytics,
    private val transactionsNavigator: Navigator,
    private val billPayPaymentNavigator: BillPayPaymentNavigator,
    private val buttonsVisibilityConfig: WalletActiveCardButtonsVisibilityConfig,
    private val transferOptionsNavigator: TransferOptionsNavigator,
    private val bankTransferNavigator: BankTransferNavigator
) : WalletActiveCardContentViewModel() {

    /**
     * Set only by load; reading it earlier throws UninitializedPropertyAccessException. Its
     * isLocked flag changes only after a confirmed lock update, so it always holds the last
     * confirmed state.
     */
    private lateinit var account: ActiveAccount

    private val balance = MutableLiveData<Money>()
    private val lockSwitchChecked = MutableLiveData<Boolean>()
    private val lockSwitchEnabled = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val lockIconState = MutableLiveData<LockMessageStatus>()
    private val buttonState = MutableLiveData<SpinnerStatus>()
    private val buttonsVisibility = MutableLiveData<ActiveCardButtonState>()
    private val bannerState = MutableLiveData<BannerState>()

    /**
     * Redraws the lock UI from the given flag without touching account or analytics, so callers
     * pass account.isLocked to revert an unconfirmed toggle.
     */
    private fun renderLockState(isLocked: Boolean) {
        lockSwitchChecked.value = isLocked
        lockSwitchEnabled.value = isLocked
        lockIconState.value = if (isLocked) LockedStatus else UnlockedStatus
        buttonState.value = SpinnerStatus.Hide
    }

    private fun showLockIndeterminateAlert() {
        lockIndeterminateAlertNavigator.showAlert()
    }

    /**
     * The confirmed path: it stores the new flag on the account, uses the Account variants of the
     * lock icon status and logs the toggle, none of which renderLockState does.
     */
    private fun applyLockedAccountStatus(isLocked: Boolean) {
        account.isLocked = isLocked

        lockIconState.value = if (isLocked) LockedAccountStatus else UnlockedAccountStatus
        lockSwitchChecked.value = isLocked
        lockSwitchEnabled.value = isLocked

        buttonState.value = SpinnerStatus.Hide
        analytics.logLockUnlockToggle(isLocked)
    }

    /**
     * The switch shows the requested value and the spinner shows at once, before any result, and
     * loading is cleared for the duration of the request.
     */
    override fun onLockSwitchToggled(isLocked: Boolean) {
        loading.value = false
        lockSwitchChecked.value = isLocked
        buttonState.value = SpinnerStatus.Show(isLocked)

        walletAccountRepository.updateLockStatus(isLocked)
            .L(Schedulers.c())
            .B(AndroidSchedulers.mainThread())
            // Re-enable the switch once the request has finished
            .k { loading.value = true }
            .H(
                commonFailureRxObserver.invoke(
                    onSuccess = { success ->
                        if (success.value.isConfirmed) {
                            applyLockedAccountStatus(isLocked)
                        } else {
                            // The request succeeded but was not confirmed, so the UI reverts to
                            // the stored flag; for example, requesting true while the account is
                            // unlocked leaves the switch unchecked and raises the alert.
                            renderLockState(account.isLocked)
                            showLockIndeterminateAlert()
                        }
                    },
                    onActionFailed = { failure ->
                        if (failure.type is ActionSpecificFailureType.RequestTimeout) {
                            // A timeout also leaves the outcome unknown, so it gets the same alert
                            // and the UI shows the last confirmed state.
                            renderLockState(account.isLocked)
                            showLockIndeterminateAlert()
                        } else {
                            // Any failure other than a timeout reverts the UI silently, with no
                            // alert.
                            renderLockState(account.isLocked)
                        }
                    }
                )
            )
            .trackDisposable()
    }

    override fun load(activeAccount: ActiveAccount) {
        account = activeAccount
        balance.value = account.availableBalance
        lockSwitchChecked.value = account.isLocked
        lockSwitchEnabled.value = account.isLocked

        val isAccountEngaged = billPayEngagementRepository.isEngaged()

        // CASH_IN wins over BILL_PAY. A zero balance on an account that is not engaged gives
        // CASH_IN, and if neither case applies bannerState keeps whatever value it already had.
        when {
            !account.availableBalance.isGreaterThanZero() -> bannerState.value = BannerState.CASH_IN
            !isAccountEngaged -> bannerState.value = BannerState.BILL_PAY
        }

        // Transfer and bill pay visibility come from the account's eligibility, while transactions
        // and lock visibility come from the injected config.
        buttonsVisibility.value = ActiveCardButtonState(
            isTransferButtonVisible = activeAccount.isEligibleForBankTransfer,
            isTransactionButtonVisible = buttonsVisibilityConfig.isTransactionsButtonVisible,
            isBillPayButtonVisible = activeAccount.isEligibleForBillPay,
            isLockButtonVisible = buttonsVisibilityConfig.isLockButtonVisible
        )
    }

    override fun openTransactions() {
        transactionsNavigator.openTransactions()
        analytics.logWalletCardExit(Amplitude.ExitValue.HISTORY)
        analytics.logHomeTabExit(Amplitude.ExitValue.WALLET_TRANSACTION_HISTORY)
    }

    override fun openTransfer() {
        // DEV builds open the transfer options screen with the balance and account id, and every
        // other environment goes straight to bank transfer with only the balance.
        if (BuildConfig.ENVIRONMENT == Environment.DEV) {
            transferOptionsNavigator.openTransferOptions(account.availableBalance, account.standardizedAccountId)
        } else {
            bankTransferNavigator.openBankTransfer(account.availableBalance)
        }
        analytics.logWalletCardExit(Amplitude.ExitValue.TRANSFER)
        analytics.logHomeTabExit(Amplitude.ExitValue.WALLET_BANK_TRANSFER)
    }

    override fun openBillPay() {
        analytics.logWalletCardExit(Amplitude.ExitValue.PAY_BILLS)
        billPayPaymentNavigator.openBillPayment(
            standardizedAccountId = account.standardizedAccountId,
            availableBalance = account.availableBalance
        )
    }

    override fun getBalance() = balance

    override fun getBannerState() = bannerState

    override fun openDeposit() {
        addFundsNavigator.openAddFunds(
            checkNotNull(
                account.standardizedAccountId
            ) { "Standardized account id is null" }
        )
        analytics.logWalletCardExit(Amplitude.ExitValue.CASH_IN)
        analytics.logHomeTabExit(Amplitude.ExitValue.WALLET_FUND_CARD)
    }

    /**
     * Returns the button visibility state; the spinner is exposed separately by getSpinnerStatus.
     */
    override fun getButtonState() = buttonsVisibility

    override fun openLock() {
        // Requests the opposite of the last confirmed state. Repeated taps before a confirmation
        // therefore all request the same target value.
        onLockSwitchToggled(isLocked = !account.isLocked)
    }

    override fun getLockMessageStatus() = lockIconState

    override fun getSpinnerStatus() = buttonState

    override fun getLockButtonIconLocked() = lockSwitchChecked

    override fun getLockSwitchChecked() = lockSwitchEnabled

    /**
     * Exposes loading, which onLockSwitchToggled sets to false and the block passed to k sets back
     * to true.
     */
    override fun getLockSwitchToggleable() = loading
}
