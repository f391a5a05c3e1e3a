/*
 * Declares the contract between the M-Pesa add-funds screen and its view model. The view observes
 * the amount text, the wallet balance, the projected transaction amount and a single UI model, and
 * it pushes user input back through the abstract methods. Through the two inherited interfaces,
 * the view model also handles back navigation and exposes a back-navigation event. ButtonState
 * travels inside the UI model so that the view can hand the current state back with each click or
 * state change.
 */
package co.fentetia.wallet.addfunds.presentation.mvp

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BackNavigationEventHolder
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.presentation.mvp.BackNavigationListener
import co.fentetia.wallet.WalletDrawables

abstract class MPesaAddFundsViewModel : BaseViewModel(), BackNavigationListener, BackNavigationEventHolder {

    /**
     * These values are shared between view and view model: the view reads one from
     * MPseaAddFundsUiModel.buttonState and passes it back, so the view model can choose what a
     * click or state change does.
     */
    enum class ButtonState {
        SUCCESS,
        IN_PROGRESS,
        FAILED,
        RESET
    }

    abstract val amountText: LiveData<String?>

    abstract val walletBalanceLiveData: LiveData<Money?>

    abstract val transactionAmount: LiveData<Money?>

    abstract val uiState: LiveData<MPseaAddFundsUiModel?>


    abstract fun updateAmount(amount: String)

    abstract fun onLoadWalletClicked(amount: String?)

    abstract fun setWalletInfo(
        standardizedAccountId: String,
        paymentChannelType: PaymentChannelType,
        walletBalance: Money,
        walletId: String
    )

    abstract fun onButtonClicked(buttonState: ButtonState)

    abstract fun onButtonStateChanged(buttonState: ButtonState, amount: String?)

    /**
     * Holds the full description of one screen state. The booleans toggle views and the Int fields
     * are resource ids. imageResId falls back to the success image unless a state sets its own.
     */
    data class MPseaAddFundsUiModel(
        val layoutSuccessInProgressVisibility: Boolean,
        val progressIndicatorVisibility: Boolean,
        val successImageVisibility: Boolean,
        val layoutEnterAmountVisibility: Boolean,
        val submitButtonVisibility: Boolean,
        val transactButtonVisibility: Boolean,
        val closeImageButtonVisibility: Boolean,
        val appbarVisibility: Boolean,
        @StringRes val transactButtonTextId: Int,
        @StringRes val submitButtonTextId: Int,
        @StringRes val progressTitleTextId: Int,
        @StringRes val progressSubTitleTextId: Int,
        @DrawableRes val imageResId: Int = WalletDrawables.add_funds_success_image,
        val buttonState: MPesaAddFundsViewModel.ButtonState
    )
}
