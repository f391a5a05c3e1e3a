/*
 * Shows the home card for an account in the DrawAvailable state. During construction it injects
 * its dependencies, fills the two amount texts from the status it was given, and wires three
 * debounced click listeners that forward to the view model. The view model is looked up only when
 * the view is attached to a window, from the view tree's ViewModelStoreOwner. After that the view
 * observes uiModel and pushes the status to the view model. Each emitted model then drives the
 * title, the warning, the choice between progress and avoid-interest text, and both buttons.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.drawavailable

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import buttons.applyStyle
import co.fentetia.legacy.cardviews.BaseCardView
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.utilities.view.setOnDebounceClickListener
import colors.ColorResourceResolver
import databinding.LpsDrawAvailableCardBinding
import injection.LpsInjector
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LpsDrawAvailableCardContentView(
    activity: FragmentActivity,
    private val status: AccountStatus.DrawAvailable
) : BaseCardView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var colorResourceResolver: ColorResourceResolver

    /**
     * Inflated with attachToParent true, so the layout goes straight into this view. It is
     * declared above init, so it already exists when initViews runs.
     */
    private val binding =
        LpsDrawAvailableCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned only in onAttachedToWindow, and the click listeners read it, so they depend on the
     * view having been attached first.
     */
    private lateinit var viewModel: DrawAvailableCardViewModel

    init {
        // The factory must be injected before onAttachedToWindow, which uses it.
        LpsInjector.from(activity).inject(this)
        initViews()
    }

    private fun handleUiModel(uiModel: LpsDrawAvailableCardUiModel) {
        binding.titleText.text = uiModel.title
        binding.subtitleText.text = uiModel.subtitle

        // A blank warning uses GONE, so it takes no space. warningColor is a color resource id,
        // used both to tint the compound drawable and to color the text.
        if (!uiModel.warningText.isBlank()) {
            binding.warning.text = uiModel.warningText
            binding.warning.visibility = View.VISIBLE
            TextViewCompat.setCompoundDrawableTintList(
                binding.warning,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        uiModel.warningColor
                    )
                )
            )
            binding.warning.setTextColor(ContextCompat.getColor(context, uiModel.warningColor))
        } else {
            binding.warning.visibility = View.GONE
        }

        // When the avoid-interest text shows, the progress values are not written, so the hidden
        // views keep whatever they held before.
        if (uiModel.showAvoidInterestText) {
            binding.amountAvailableProgressBar.visibility = View.GONE
            binding.amountContainer.visibility = View.GONE
            binding.avoidInterestText.visibility = View.VISIBLE
        } else {
            binding.amountAvailableProgressBar.visibility = View.VISIBLE
            binding.amountContainer.visibility = View.VISIBLE
            binding.avoidInterestText.visibility = View.GONE

            binding.amountAvailableProgressBar.progress = uiModel.progress
            binding.progressLabelText.text = uiModel.progressLabel
            binding.amountLabelText.text = uiModel.amountLabel
        }

        binding.withDrawButton.text = uiModel.withdrawButtonText
        binding.withDrawButton.applyStyle(uiModel.withdrawButtonStyle)
        binding.makePaymentButton.text = uiModel.paymentButtonText
        binding.makePaymentButton.applyStyle(uiModel.paymentButtonStyle)
    }

    private fun initViews() {
        // These two amounts come from the constructor's status and are set once, not from uiModel.
        binding.availableAmountText.text = status.availableAmount.format()

        binding.principalBalanceText.text = status.principalBalance.format()

        binding.drawAvailableCard.setOnDebounceClickListener {
            viewModel.onCardClicked()
        }

        binding.makePaymentButton.setOnDebounceClickListener {
            viewModel.onPaymentButtonClicked()
        }

        binding.withDrawButton.setOnDebounceClickListener {
            viewModel.onWithdrawButtonClicked()
        }
    }

    private fun observeLiveData() {
        observe(viewModel.uiModel, ::handleUiModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The `!!` throws if no ViewModelStoreOwner is found in the view tree. ViewModelProvider
        // returns the instance already in that owner's store if one exists.
        viewModel = findViewTreeViewModelStoreOwner()!!.let {
            ViewModelProvider(it, factory).get(DrawAvailableCardViewModel::class.java)
        }
        observeLiveData()
        // Called on every attach, and updateStatus logs the card-state analytics event each time.
        viewModel.updateStatus(status)
    }
}
