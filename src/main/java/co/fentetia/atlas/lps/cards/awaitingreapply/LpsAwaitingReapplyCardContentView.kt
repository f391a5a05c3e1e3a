/*
 * Shows a card for an account awaiting reapply and lets the user start a reapply from its button.
 * The constructor injects dependencies and wires the button, but the view model is only fetched in
 * onAttachedToWindow, from the view tree's store owner. The card then observes the UI model,
 * progress and reapply-event streams and pushes its status so the first UI model renders. A
 * successful reapply is reported through the onReapplySuccessfully callback.
 */
package co.fentetia.atlas.lps.cards.awaitingreapply

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import cards.CardContentView
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.LpsAwaitingReapplyCardBinding
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import viewext.setTextOrGone
import javax.inject.Inject

class LpsAwaitingReapplyCardContentView(
    activity: FragmentActivity,
    private val status: AccountStatus.AwaitingReapply,
    private val onReapplySuccessfully: () -> Unit
) : CardContentView(activity) {

    /**
     * Set by the injector during init, before onAttachedToWindow reads it to build the provider.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned on attach, so the button's click handler depends on the view being attached first.
     */
    private lateinit var viewModel: LpsAwaitingReapplyCardViewModel

    /**
     * Inflating with attach set to true adds the layout directly as a child of this card.
     */
    private val binding = LpsAwaitingReapplyCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        LpsAwaitingReapplyCardInjector.inject(this, activity)
        initViews()
    }

    /**
     * The loader and the button are never visible together, so while a request runs the button
     * cannot be tapped again.
     */
    private fun handleProgressVisibility(show: Boolean) {
        binding.loaderIndicatorContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.withdrawButton.visibility = if (show.not()) View.VISIBLE else View.GONE
    }

    private fun handleUiModel(uiModel: LpsAwaitingReapplyCardUiModel) {
        binding.backgroundView.setBackgroundColor(ContextCompat.getColor(context, uiModel.backgroundColorRes))
        binding.iconImageView.setImageResource(uiModel.iconRes)
        binding.titleTextView.text = uiModel.title
        binding.descriptionTextView.setTextOrGone(uiModel.description)
        // A null credit limit leaves the text null, and the next line hides the view; a non-null
        // amount is formatted without decimals.
        binding.creditLimitTextview.text = uiModel.creditLimit?.let {
            formatMoney(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        }
        binding.creditLimitTextview.visibility = if (uiModel.creditLimit != null) View.VISIBLE else View.GONE
    }

    private fun initViews() {
        binding.withdrawButton.setDebounceClickListener {
            viewModel.onReapply()
        }
    }

    private fun observeLiveData() {
        observe(this, viewModel.uiModelLiveData, ::handleUiModel)
        observe(this, viewModel.progressLiveData, ::handleProgressVisibility)
        observeEvent(this, viewModel.reapplyEvent) {
            onReapplySuccessfully()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // checkNotNull throws IllegalStateException when no ViewModelStoreOwner is found up the
        // view tree.
        viewModel = ViewModelProvider(checkNotNull(this.findViewTreeViewModelStoreOwner()), factory)
            .get(LpsAwaitingReapplyCardViewModel::class.java)
        // Observers are registered before updateUiModel so the UI model it sets is delivered to
        // handleUiModel.
        observeLiveData()
        viewModel.updateUiModel(status)
    }
}
