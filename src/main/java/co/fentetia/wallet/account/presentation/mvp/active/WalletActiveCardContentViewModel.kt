/*
 * Declares the contract that the active card view depends on: read-only LiveData streams it
 * observes and commands it calls on taps, with load receiving the account to show. Concrete
 * subclasses produce the values, and the nested types carry button visibilities, spinner state,
 * lock messages and the banner choice.
 */
package co.fentetia.wallet.account.presentation.mvp.active

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.wallet.account.domain.model.ActiveAccount

internal abstract class WalletActiveCardContentViewModel : BaseViewModel() {

    abstract val balance: LiveData<Money>

    abstract val lockButtonIconLocked: LiveData<Boolean>

    abstract val lockSwitchChecked: LiveData<Boolean>

    abstract val lockSwitchToggleable: LiveData<Boolean>

    abstract val spinnerStatus: LiveData<SpinnerStatus>

    abstract val lockMessageStatus: LiveData<LockMessageStatus>

    abstract val bannerState: LiveData<BannerState>

    abstract val buttonState: LiveData<ActiveCardButtonState>

    /**
     * The view passes the opposite of the lock button's current state.
     */
    abstract fun setLocked(isLocked: Boolean)

    abstract fun load(activeAccount: ActiveAccount)

    abstract fun openDeposit()

    abstract fun openTransactions()

    abstract fun openBillPay()

    abstract fun openLock()

    abstract fun openTransfer()

    data class ActiveCardButtonState(
        val isBankTransferVisible: Boolean,
        val isTransactionsVisible: Boolean,
        val isShowBillPayVisible: Boolean,
        val isShowLockVisible: Boolean
    )

    /**
     * Show records whether a lock or an unlock is in progress, and Hide carries no data.
     */
    internal interface SpinnerStatus {

        object Hide : SpinnerStatus

        data class Show(
            val isLocking: Boolean
        ) : SpinnerStatus
    }

    interface LockMessageStatus

    internal enum class BannerState {
        CASH_IN, BILL_PAY
    }
}
