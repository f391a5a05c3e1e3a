/*
 * Renders the home screen's draw-available card for one fixed account status and forwards its taps
 * to a view model. The available amount and principal balance are written once at construction.
 * Title, warning, progress and button texts and visibilities come from the view model's UI model
 * LiveData. The view model is only obtained in onAttachedToWindow, so the click lambdas set in
 * init read it lazily and need the view attached first. Payment data emitted by the view model is
 * handed to the hosting activity.
 */
package co.fentetia.lps.core.presentation.home.cards.drawavailable

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.lps.core.databinding.LpsDrawAvailableCardBinding
import co.fentetia.lps.core.di.presentation.home.cards.drawavailable.LpsInjector
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.lps.core.presentation.home.cards.LpsPaymentFlowListener
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.lps.core.domain.model.LpsPaymentData
import co.fentetia.ui.ext.ViewVisibility
import co.fentetia.resources.color.ColorResourceResolver
import co.fentetia.utilities.view.setDebouncedClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LpsDrawAvailableCardContentView(activity: FragmentActivity, private val status: AccountStatus.DrawAvailable) :
    LpsCardContentView(activity) {

    private lateinit var viewModel: DrawAvailableCardViewModel

    private val binding = LpsDrawAvailableCardBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject lateinit var colorResourceResolver: ColorResourceResolver

    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * Injection comes before initViews so factory and colorResourceResolver are set. initViews
     * only installs listeners whose lambdas touch viewModel later.
     */
    init {
        LpsInjector.from(activity).inject(this)
        initViews()
    }

    private fun handleUiModel(uiModel: LpsDrawAvailableCardUiModel) {
        binding.title.text = uiModel.title()
        binding.subtitle.text = uiModel.subtitle()

        // A blank warning text hides the warning row. Otherwise the text and its compound drawable
        // are tinted with the same color resource.
        if (!uiModel.warningText().isBlank()) {
            binding.warning.text = uiModel.warningText()
            binding.warning.setVisibility(VISIBLE)
            TextViewCompat.setCompoundDrawableTintList(
                binding.warning,
                ColorStateList.valueOf(ContextCompat.getColor(context, uiModel.warningColor()))
            )
            binding.warning.setTextColor(ContextCompat.getColor(context, uiModel.warningColor()))
        } else {
            binding.warning.setVisibility(GONE)
        }

        // Avoid-interest mode swaps the progress bar and amount row for a single text. Each branch
        // sets all three visibilities, so a later model never keeps visibilities left by an
        // earlier one.
        if (uiModel.isAvoidInterest()) {
            binding.amountAvailableProgressBar.setVisibility(GONE)
            binding.amountContainer.setVisibility(GONE)
            binding.avoidInterestText.setVisibility(VISIBLE)
        } else {
            binding.amountAvailableProgressBar.setVisibility(VISIBLE)
            binding.amountContainer.setVisibility(VISIBLE)
            binding.avoidInterestText.setVisibility(GONE)

            binding.amountAvailableProgressBar.setProgress(uiModel.progress())
            binding.amountText.text = uiModel.amountText()
            binding.daysText.text = uiModel.daysText()
        }

        binding.withDrawButton.text = uiModel.withdrawText()
        ViewVisibility.setVisibleOrGone(binding.withDrawButton, uiModel.withdrawVisible())

        binding.makePaymentButton.text = uiModel.paymentText()
        ViewVisibility.setVisibleOrGone(binding.makePaymentButton, uiModel.paymentVisible())
    }

    private fun initViews() {
        binding.availableAmountText.text = MoneyFormatter.format(status.availableAmount)
        binding.principalBalanceText.text = MoneyFormatter.format(status.principalBalance)

        binding.drawAvailableCard.setDebouncedClickListener { viewModel.onCardClicked() }
        binding.makePaymentButton.setDebouncedClickListener { viewModel.onPaymentButtonClicked() }
        binding.withDrawButton.setDebouncedClickListener { viewModel.onWithdrawButtonClicked() }
    }

    private fun observeLiveData() {
        observe(viewModel.uiModelLiveData()) { handleUiModel(it) }
        observe(viewModel.paymentDataLiveData()) { startPaymentFlow(it) }
    }

    /**
     * Throws when no activity is found for this view or the activity is not an
     * LpsPaymentFlowListener.
     */
    private fun startPaymentFlow(data: LpsPaymentData) {
        (ViewVisibility.findActivity(this) as? LpsPaymentFlowListener)?.onPaymentRequested(data)
            ?: throw IllegalArgumentException("Hosting activity must extend LpsPaymentFlowListener")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws if no ViewModelStoreOwner is set on the view tree. The view model is
        // scoped to that owner, so views sharing the owner get the same instance.
        val owner = findViewTreeViewModelStoreOwner()!!
        viewModel = ViewModelProvider(owner, factory).get(DrawAvailableCardViewModel::class.java)

        // This runs on every attachment: the view model is looked up, observed and given this
        // card's status again.
        observeLiveData()
        viewModel.setAccountStatus(status)
    }
}
