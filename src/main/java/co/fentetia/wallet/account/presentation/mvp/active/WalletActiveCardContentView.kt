/*
 * Renders the active wallet card by inflating its layout, wiring taps to view model commands and
 * binding the view model's LiveData streams to widgets. initialize attaches click listeners, then
 * observers, and only then calls viewModel.load with the account passed at construction. Each
 * stream drives one part of the card: the balance, button visibilities, the cash-in or bill-pay
 * banner, the lock button's icon, clickability and spinner, and dialogs or snackbars for lock
 * messages. The lock button is shared state, because several streams change its listener,
 * clickability and spinner.
 */
package co.fentetia.wallet.account.presentation.mvp.active

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.utils.snackbar.SnackbarFactory
import co.fentetia.extensions.exhaustive
import co.fentetia.money.core.ui.currency.CurrencySymbolProvider
import co.fentetia.walletui.StringResources
import co.fentetia.walletui.di.components.ActiveCardComponent
import co.fentetia.walletui.databinding.WalletActiveCardContentBinding
import co.fentetia.wallet.account.domain.model.ActiveAccount
import co.fentetia.wallet.account.presentation.views.BaseCardContentView
import com.google.android.material.snackbar.Snackbar

@SuppressLint("ViewConstructor")
internal class WalletActiveCardContentView(
    private val activity: Activity,
    private val activeAccount: ActiveAccount
) : BaseCardContentView<WalletActiveCardContentViewModel>(activity) {

    /**
     * Inflating with attachToParent set to true adds the card layout as a child of this view.
     */
    private val binding = WalletActiveCardContentBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Fills this view's injected members from a component built for the hosting activity.
     */
    override fun injectDependencies() {
        ActiveCardComponent.ComponentBuilder.create(activity)
            .inject(this)
    }

    override fun initialize() {
        bindClickListeners()
        observeLiveData()
        // load runs last, once every listener and observer is attached.
        viewModel.load(activeAccount)
    }

    private fun bindClickListeners() {
        with(binding) {
            billPayButton.setOnClickListener { viewModel.openBillPay() }
            transactionsButton.setOnClickListener { viewModel.openTransactions() }
            lockButton.setOnClickListener { viewModel.openDeposit() }
            lockOptionsButton.setOnClickListener { viewModel.openLock() }
            transferButton.setOnClickListener { viewModel.openTransfer() }
        }
    }

    private fun observeLiveData() {
        observe(viewModel.balance, ::setBalance)
        observe(viewModel.lockButtonIconLocked, ::setLockButtonIconLocked)
        observe(viewModel.lockSwitchChecked, ::setLockSwitchState)
        observe(viewModel.lockSwitchToggleable, ::setLockSwitchToggleable)
        observe(viewModel.lockMessageStatus, ::handleLockMessageStatus)
        // Show starts the lock spinner and picks its label, while Hide only stops the spinner and
        // leaves the last label in place.
        observe(viewModel.spinnerStatus) { spinnerStatus ->
            when (spinnerStatus) {
                is WalletActiveCardContentViewModel.SpinnerStatus.Show -> updateLockLabel(
                    locking = spinnerStatus.isLocking
                )

                WalletActiveCardContentViewModel.SpinnerStatus.Hide -> stopLockSpinner()
            }
        }
        // A single state object sets the visibility of four buttons in one pass, so true maps to
        // VISIBLE and false to GONE for each of them.
        observe(viewModel.buttonState) {
            setTransferButtonVisible(it.isBankTransferVisible)
            setTransactionsButtonVisible(it.isTransactionsVisible)
            setBillPayButtonVisible(it.isShowBillPayVisible)
            applyLockButtonVisible(it.isShowLockVisible)
        }
        observe(viewModel.bannerState, ::handleBannerState)
    }

    /**
     * Either branch shows the shared banner container with one kind of content and hides the other
     * kind.
     */
    private fun handleBannerState(state: WalletActiveCardContentViewModel.BannerState) {
        when (state) {
            WalletActiveCardContentViewModel.BannerState.CASH_IN -> showCashInLayout()
            WalletActiveCardContentViewModel.BannerState.BILL_PAY -> showBillPayLayout()
        }.exhaustive
    }

    /**
     * Any status other than the four handled here throws NoWhenBranchMatchedException.
     */
    private fun handleLockMessageStatus(status: WalletActiveCardContentViewModel.LockMessageStatus) {
        when (status) {
            WalletActiveCardContentViewModel.LockMessageStatus.Info -> showInfoDialog()
            WalletActiveCardContentViewModel.LockMessageStatus.First -> showFirstMessage()
            WalletActiveCardContentViewModel.LockMessageStatus.Third -> showThirdMessage()
            WalletActiveCardContentViewModel.LockMessageStatus.Fourth -> showFourthMessage()
            else -> throw NoWhenBranchMatchedException()
        }.exhaustive
    }

    private fun stopLockSpinner() = binding.lockButton.hideSpinner()

    private fun setTransferButtonVisible(visible: Boolean) {
        binding.transferButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Both the banner's inner bill-pay content and the separate billPayBanner are shown, and their
     * cash-in counterparts are hidden, which mirrors showCashInLayout.
     */
    private fun showBillPayLayout() {
        binding.banner.container.visibility = View.VISIBLE
        binding.banner.billPayContent.visibility = View.VISIBLE
        binding.billPayBanner.visibility = View.VISIBLE
        binding.banner.cashInContent.visibility = View.GONE
        binding.cashInBanner.visibility = View.GONE
    }

    private fun setBillPayButtonVisible(visible: Boolean) {
        binding.billPayButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showCashInLayout() {
        binding.banner.container.visibility = View.VISIBLE
        binding.banner.cashInContent.visibility = View.VISIBLE
        binding.cashInBanner.visibility = View.VISIBLE
        binding.banner.billPayContent.visibility = View.GONE
        binding.billPayBanner.visibility = View.GONE
    }

    private fun applyLockButtonVisible(visible: Boolean) {
        binding.lockButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showInfoDialog() {
        AlertDialog.Builder(activity)
            .setTitle(StringResources.lockInfoTitle)
            .setMessage(StringResources.lockInfoMessage)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun showFirstMessage() = showSnackbar(StringResources.firstLockMessage)

    /**
     * For example, Show(isLocking = true) sets lockingLabel and Show(isLocking = false) sets
     * unlockingLabel, and the spinner is shown in both cases.
     */
    private fun updateLockLabel(locking: Boolean) {
        binding.lockButton.showSpinner()
        if (locking) {
            binding.lockButton.setLabel(StringResources.lockingLabel)
        } else {
            binding.lockButton.setLabel(StringResources.unlockingLabel)
        }
    }

    private fun showSnackbar(messageRes: Int) {
        // When the factory returns null, no snackbar is shown.
        SnackbarFactory.make(activity, messageRes, Snackbar.LENGTH_LONG)?.show()
    }

    private fun setTransactionsButtonVisible(visible: Boolean) {
        binding.transactionsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showThirdMessage() = showSnackbar(StringResources.thirdLockMessage)

    /**
     * The amount is formatted without a currency, and the symbol goes in a separate text view; the
     * whole group is made visible only once a balance arrives.
     */
    private fun setBalance(balance: Money) {
        binding.balanceAmount.text = MoneyFormatter.format(
            balance,
            MoneyAmountFormatPattern.DECIMALS_NO_CURRENCY,
            MoneyAmountFormatPattern.SHORT
        )
        binding.balanceCurrency.text = CurrencySymbolProvider.getSymbol(balance.currency)
        binding.balanceGroup.visibility = View.VISIBLE
    }

    private fun setLockButtonIconLocked(isLocked: Boolean) {
        binding.lockButton.setLocked(isLocked)
    }

    private fun setLockSwitchState(isLocked: Boolean) {
        // The clickable flag is saved before the listener swap so that a button made
        // non-toggleable stays non-clickable afterwards.
        val wasClickable = binding.lockButton.isClickable
        binding.lockButton.setOnClickListener(null)
        binding.lockButton.setLocked(isLocked)
        // The new listener reads the button's state at tap time and requests the opposite, so a
        // locked button calls viewModel.setLocked(false).
        binding.lockButton.setOnClickListener {
            viewModel.setLocked(!binding.lockButton.isLocked())
        }
        binding.lockButton.isClickable = wasClickable
    }

    /**
     * setOnClickListener makes a view clickable again, so a later setLockSwitchState call restores
     * the value set here.
     */
    private fun setLockSwitchToggleable(isToggleable: Boolean) {
        binding.lockButton.isClickable = isToggleable
    }

    private fun showFourthMessage() = showSnackbar(StringResources.fourthLockMessage)

}
