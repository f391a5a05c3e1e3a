/*
 * Shows withdraw and pay sticky buttons whose state comes from LpsStickyButtonsViewModel.
 * Construction injects the factory through the hosting Activity's component. Attaching to a window
 * gets the view model, observes its view state and payment requests, and wires debounced clicks.
 * An account passed to bindAccount is cached and pushed whenever a view model exists, so binding
 * works both before and after attach. Payment requests are forwarded to the hosting Activity,
 * which must implement LpsPaymentFlowListener.
 */
package co.fentetia.home.hometab.stickybuttons

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.view.MvvmView
import co.fentetia.extensions.handleResult
import co.fentetia.ktx.view.findActivity
import co.fentetia.lps.core.domain.model.LpsAccount
import co.fentetia.ui.R
import co.fentetia.ui.databinding.MultiDrawStickyButtonsBinding
import co.fentetia.utilities.view.setDebounceClickListener

import javax.inject.Inject

internal class MultiDrawStickyButtonsView(context: Context, attrs: AttributeSet?) :
    MvvmView(context, attrs) {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LpsStickyButtonsViewModel

    private val binding: MultiDrawStickyButtonsBinding = MultiDrawStickyButtonsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Captured at construction so the withdraw button can revert from the highlighted styling to
     * its inflated look.
     */
    private val defaultWithdrawBackground = binding.withDrawBtn.background
    private val defaultWithdrawTextColors = binding.withDrawBtn.textColors
    private var lpsAccount: LpsAccount? = null

    init {
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.stickyButtonElevation))
        // Throws when findActivity finds no Activity, so this view can only be built inside an
        // Activity.
        injectDependencies()
        setBackgroundColor(Color.WHITE)
    }

    private fun injectDependencies() {
        val activity = findActivity() ?: throw IllegalArgumentException(
            "The view not hosted on any Activity!")
        StickyButtonsComponent.factory(activity).inject(this)
    }

    private fun handleViewState(viewState: LPSStickyButtonsViewState) {
        when (viewState) {
            is LPSStickyButtonsViewState.Visible -> {
                visibility = View.VISIBLE

                // Highlighting swaps both the background and the text color. The else branch
                // restores the saved defaults so a later non-highlighted state drops the
                // highlight.
                if (viewState.isHighlighted) {
                    binding.withDrawBtn.background =
                        ContextCompat.getDrawable(context, R.drawable.highlightedBackground)
                    binding.withDrawBtn.setTextColor(ContextCompat.getColor(
                        context, R.color.highlightedTextColor))
                } else {
                    binding.withDrawBtn.background = defaultWithdrawBackground
                    binding.withDrawBtn.setTextColor(defaultWithdrawTextColors)
                }
                binding.withDrawBtn.isEnabled = viewState.isWithdrawEnabled
                binding.payBtn.isEnabled = viewState.isPayEnabled
            }
            LPSStickyButtonsViewState.Hidden -> {
                visibility = View.GONE
            }
        }.handleResult()
    }

    private fun pushAccountToViewModel() {
        // Does nothing when no account is bound, or before onAttachedToWindow has created the view
        // model. Attach calls this again to deliver an account that was bound earlier.
        lpsAccount?.let { if (this::viewModel.isInitialized) viewModel.setAccount(it) }
    }

    private fun observeLiveData() {
        with(viewModel) {
            observe(viewState(), ::handleViewState)
            observe(paymentRequests()) { (amount, originalAmount) ->
                launchPaymentFlow(amount, originalAmount)
            }
        }
    }

    private fun launchPaymentFlow(amount: Money, originalAmount: Long) {
        val reactor = findActivity()
        // Also throws when no Activity is found, because null is not an LpsPaymentFlowListener.
        if (reactor !is LpsPaymentFlowListener) {
            throw IllegalArgumentException("Hosting activity must extend LpsPaymentFlowListener")
        }
        reactor.onPayment(amount, originalAmount)
    }

    fun bindAccount(lpsAccount: LpsAccount) {
        this.lpsAccount = lpsAccount
        pushAccountToViewModel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requires a ViewTreeViewModelStoreOwner on the view tree, or the !! throws. The view
        // model is fetched on every attach, and observeLiveData and the click listeners run again
        // each time.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)
            .get(LpsStickyButtonsViewModel::class.java)

        observeLiveData()
        pushAccountToViewModel()

        binding.withDrawBtn.setDebounceClickListener(viewModel::onWithdraw)
        binding.payBtn.setDebounceClickListener(viewModel::onPay)
    }
}
