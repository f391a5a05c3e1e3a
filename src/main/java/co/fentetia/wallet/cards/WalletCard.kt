/*
 * Wallet account card that shows one content view chosen by the UI state from WalletCardViewModel.
 * After the view model is set, the card starts observing uiState and then calls onStart. Each
 * state either swaps a newly built content view into the container, shows the built-in error view,
 * or hides the whole card. showContent and showErrorView switch the container and the error view
 * against each other, so only one of them is visible. refresh is passed to the view model only
 * once it exists.
 */
package co.fentetia.wallet.cards

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import co.fentetia.common.core.presentation.views.Refreshable
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.utils.binding.setRootVisible
import co.fentetia.extensions.exhaustive
import co.fentetia.ui.view.setVisibleOrGone
import co.fentetia.wallet.R
import co.fentetia.wallet.account.domain.model.ActiveAccount
import co.fentetia.wallet.account.presentation.mvp.WalletCardViewModel
import co.fentetia.wallet.account.presentation.mvp.WalletCardViewModel.WalletCardUiState
import co.fentetia.wallet.account.presentation.mvp.active.WalletActiveCardContentView
import co.fentetia.wallet.account.presentation.mvp.cash.WalletCashCardContentView
import co.fentetia.wallet.account.presentation.mvp.contactpartner.WalletContactPartnerCardContentView
import co.fentetia.wallet.account.presentation.mvp.eligibleexperiment.WalletExperimentEligibleCardContentView
import co.fentetia.wallet.account.presentation.mvp.inactive.WalletInactiveCardContentView
import co.fentetia.wallet.account.presentation.mvp.notonboarded.WalletNotOnboardedCardContentView
import co.fentetia.wallet.account.presentation.mvp.pending.WalletPendingCardContentView
import co.fentetia.wallet.account.presentation.mvp.retry.WalletKycRetryCardContentView
import co.fentetia.wallet.databinding.CardWalletBinding
import co.fentetia.wallet.di.component.WalletCardComponent

class WalletCard(private val activity: Activity) : ViewModelCard<WalletCardViewModel>(activity), Refreshable {

    /**
     * Inflated straight into this card, with attachToParent true, so the card itself is the layout
     * root.
     */
    val binding: CardWalletBinding = CardWalletBinding.inflate(LayoutInflater.from(context), this, true)

    override fun injectDependencies() {
        WalletCardComponent.create(activity).inject(this)
    }

    /**
     * Observation is set up before onStart, so the card is already listening when the view model
     * starts producing states.
     */
    override fun onViewModelInitialized() {
        observeLiveData()
        viewModel.onStart()
    }

    override fun refresh() {
        // A refresh that comes before the view model exists is dropped, and the first content then
        // comes from onStart.
        if (isViewModelInitialized()) {
            viewModel.onContentUpdateRequested()
        }
    }

    private fun observeLiveData() {
        observe(viewModel.uiState, ::handleUiState)
    }

    private fun handleUiState(uiState: WalletCardUiState) {
        // The trailing exhaustive makes this when an expression, so a new WalletCardUiState
        // subtype with no branch fails to compile.
        when (uiState) {
            is WalletCardUiState.Active -> showActiveCard(uiState.activeAccount)
            WalletCardUiState.Eligible.Experiment -> showEligibleExperimentContent()
            WalletCardUiState.Eligible.Cash -> showCashContent()
            WalletCardUiState.Error -> showErrorView()
            WalletCardUiState.Hidden -> hide()
            WalletCardUiState.NotOnboarded -> showOnboardingContent()
            WalletCardUiState.KycRetry -> showKycRetryContent()
            WalletCardUiState.ContactPartner -> showContactPartnerContent()
            WalletCardUiState.Pending -> showPendingContent()
            WalletCardUiState.Inactive -> showInactiveContent()
        }.exhaustive
    }

    private fun showActiveCard(activeAccount: ActiveAccount) {
        // A new content view is built for every state delivered, even when the same state repeats;
        // showContent drops the previous one.
        showContent(WalletActiveCardContentView(activity, activeAccount))
    }

    private fun showCashContent() {
        showContent(WalletCashCardContentView(activity))
    }

    private fun showEligibleExperimentContent() {
        showContent(WalletExperimentEligibleCardContentView(activity))
    }

    private fun showErrorView() {
        // The old content view stays inside the hidden container until the next showContent
        // removes it.
        binding.contentContainer.isVisible = false
        binding.errorView.titleText.text = resources.getString(R.string.wallet_card_loading_error_text)
        binding.errorView.titleText.isVisible = true
        binding.errorView.setRootVisible(true)
        // Needed because an earlier Hidden state may have hidden the whole card.
        setVisibleOrGone(true)
    }

    private fun showOnboardingContent() {
        showContent(WalletNotOnboardedCardContentView(activity))
    }

    private fun showKycRetryContent() {
        showContent(WalletKycRetryCardContentView(activity))
    }

    private fun showContactPartnerContent() {
        showContent(WalletContactPartnerCardContentView(activity))
    }

    private fun showPendingContent() {
        showContent(WalletPendingCardContentView(activity))
    }

    private fun showInactiveContent() {
        showContent(WalletInactiveCardContentView(activity))
    }

    private fun hide() {
        // Only the card is hidden; its children keep their state, and any later shown state makes
        // the card visible again.
        setVisibleOrGone(false)
    }

    private fun showContent(contentView: FrameLayout) {
        // Removing first keeps exactly one content view in the container.
        binding.contentContainer.removeAllViews()
        binding.contentContainer.addView(contentView)
        binding.contentContainer.isVisible = true
        // Hides an error view left by an earlier Error state.
        binding.errorView.setRootVisible(false)
        setVisibleOrGone(true)
    }
}
