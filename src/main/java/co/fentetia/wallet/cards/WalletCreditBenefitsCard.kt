/*
 * Card that shows a credit-benefits summary, with an icon, title and description taken from the
 * view model's Loaded state. The card hides itself on Error. A tap anywhere on the card is
 * forwarded to the view model. Setup runs in a fixed order: the click listener first, then
 * observation of state, then onStart, so taps and states are handled from the first emission.
 */
package co.fentetia.wallet.cards

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import co.fentetia.common.core.presentation.views.Refreshable
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.extensions.exhaustive
import co.fentetia.utilities.view.setSafeClickListener
import co.fentetia.wallet.benefits.presentation.mvp.CreditBenefitsCardViewModel
import co.fentetia.wallet.databinding.CardWalletCreditBenefitsBinding
import co.fentetia.wallet.di.component.WalletCreditBenefitsCardComponent

@SuppressLint("ViewConstructor")
class WalletCreditBenefitsCard(
    private val activity: Activity
) : ViewModelCard<CreditBenefitsCardViewModel>(activity), Refreshable {

    val binding: CardWalletCreditBenefitsBinding =
        CardWalletCreditBenefitsBinding.inflate(LayoutInflater.from(context), this, true)

    override fun injectDependencies() {
        WalletCreditBenefitsCardComponent.create(activity).inject(this)
    }

    /**
     * Runs only after the view model is set, so the click handler and observer can read it.
     */
    override fun onViewModelInitialized() {
        setupView()
        observeLiveData()
        viewModel.onStart()
    }

    override fun refresh() {
        // A refresh before the view model exists is ignored, and the first state comes from
        // onStart.
        if (isViewModelInitialized()) {
            viewModel.onContentUpdateRequested()
        }
    }

    private fun observeLiveData() {
        observe(viewModel.state) { uiState ->
            when (uiState) {
                is CreditBenefitsCardViewModel.CardState.Loaded -> {
                    setIcon(uiState.qualificationResId)
                    setTitle(uiState.title)
                    setDescription(uiState.subtitle)
                    // Set here because a previous Error state may have set the card to GONE.
                    visibility = View.VISIBLE
                }
                CreditBenefitsCardViewModel.CardState.Error -> hide()
            }.exhaustive
        }
    }

    private fun setIcon(iconResId: Int) {
        binding.walletCreditBenefitsDriverIcon.setImageResource(iconResId)
    }

    private fun setTitle(title: String) {
        binding.walletCreditBenefitsDriverTitle.text = title
    }

    private fun setDescription(description: String) {
        binding.walletCreditBenefitsDriverDescription.text = description
    }

    private fun setupView() {
        // The listener is on the card itself, not on a child, so the whole card area is clickable.
        setSafeClickListener {
            viewModel.onCardClicked()
        }
    }

    private fun hide() {
        visibility = View.GONE
    }
}
