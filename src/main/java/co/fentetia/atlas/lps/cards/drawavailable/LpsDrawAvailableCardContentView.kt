/*
 * Renders a card for an account whose status is DrawAvailable. Construction injects dependencies,
 * inflates the layout, writes the two money amounts from the status without decimals, and wires
 * debounced clicks to the view model. The view model is fetched only in onAttachedToWindow, from
 * the nearest view-tree ViewModelStoreOwner. Observation starts before initialize is called, so
 * the UI model that initialize publishes reaches handleUiModel, which fills the title, subtitle,
 * warning, progress area and both buttons.
 */
package co.fentetia.atlas.lps.cards.drawavailable

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import cardview.CardContentView
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.utilities.view.debounceClick
import colors.ColorResourceResolver
import databinding.LpsDrawAvailableCardBinding
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import views.setButtonEnabled
import javax.inject.Inject

/**
 * The view has only a custom constructor, without the standard (Context, AttributeSet) pair, so it
 * can be created only in code, not from XML.
 */
@SuppressLint("ViewConstructor")
class LpsDrawAvailableCardContentView(
    activity: FragmentActivity,
    private val status: AccountStatus.DrawAvailable,
    private val executeSideEffects: Boolean
) : CardContentView(activity) {

    @Inject lateinit var colorResourceResolver: ColorResourceResolver
    /**
     * Filled by ViewInjector in init and read only in onAttachedToWindow to build the
     * ViewModelProvider.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * Property initializers run before the init block, so the binding is inflated and attached to
     * this view before initViews uses it.
     */
    private val binding: LpsDrawAvailableCardBinding = LpsDrawAvailableCardBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var viewModel: LpsDrawAvailableCardViewModel

    init {
        ViewInjector.get(activity).inject(this)
        initViews()
    }

    private fun initViews() {
        // Both amounts come from the constructor status, not from the UI model, so they are set
        // once and never changed by handleUiModel.
        binding.availableAmountText.text = MoneyFormatter.format(status.availableAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        binding.principalBalanceText.text = MoneyFormatter.format(status.principalBalance, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        // The click handlers read viewModel only when tapped, so they depend on onAttachedToWindow
        // having assigned it.
        debounceClick(binding.drawAvailableCard) {
            viewModel.navigateToLineDetails()
        }
        debounceClick(binding.makePaymentButton) {
            viewModel.onPaymentButtonClicked()
        }
        debounceClick(binding.withDrawButton) {
            viewModel.onWithdrawClicked()
        }
    }

    private fun handleUiModel(uiModel: LpsDrawAvailableCardUiModel) {
        binding.title.text = uiModel.title
        binding.subtitle.text = uiModel.subtitle
        // An empty or whitespace-only warning hides the view. Otherwise one resolved color tints
        // both the text and its compound drawables.
        if (uiModel.warningText.isNotBlank()) {
            binding.warning.text = uiModel.warningText
            binding.warning.isVisible = true
            // warningColorRes is a color resource id resolved against this view's context.
            val color = ContextCompat.getColor(context, uiModel.warningColorRes)
            TextViewCompat.setCompoundDrawableTintList(binding.warning, ColorStateList.valueOf(color))
            binding.warning.setTextColor(color)
        } else {
            binding.warning.isVisible = false
        }
        // In avoid-interest mode a single text replaces the progress bar and amount block.
        // Progress and amount labels are written only in the other branch, so hidden views keep
        // their last values.
        if (uiModel.isAvoidInterest) {
            binding.amountAvailableProgressBar.isVisible = false
            binding.amountContainer.isVisible = false
            binding.avoidInterestText.isVisible = true
        } else {
            binding.amountAvailableProgressBar.isVisible = true
            binding.amountContainer.isVisible = true
            binding.avoidInterestText.isVisible = false
            binding.amountAvailableProgressBar.progress = uiModel.progress
            binding.amountAvailableText.text = uiModel.amountAvailableLabel
            binding.amountText.text = uiModel.amountText
        }
        binding.withDrawButton.text = uiModel.withdrawLabel
        setButtonEnabled(binding.withDrawButton, uiModel.withdrawEnabled)
        binding.makePaymentButton.text = uiModel.paymentLabel
        setButtonEnabled(binding.makePaymentButton, uiModel.paymentEnabled)
    }

    private fun observeLiveData() {
        observe(this, viewModel.uiModelLiveData) {
            handleUiModel(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner is non-null asserted, so the view must sit in a hierarchy that has a
        // ViewModelStoreOwner. Cards under the same owner get the same
        // LpsDrawAvailableCardViewModel instance, and each attach repeats these steps.
        val activity = this.findViewTreeViewModelStoreOwner()!!
        viewModel = ViewModelProvider(activity, factory).get(LpsDrawAvailableCardViewModel::class.java)
        // Registering the observer before initialize lets the value set in initialize be rendered.
        observeLiveData()
        viewModel.initialize(status, executeSideEffects)
    }
}
