/*
 * Shows a wallet card with an apply button. inject() builds the component from the hosting
 * activity and injects this view, and initViews() wires the button to viewModel.onApplyClicked()
 * before telling the view model it has started.
 */
package co.fentetia.wallet.account.presentation.mvp.eligibleexperiment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater

import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.walletmodule.databinding.WalletExperimentEligibleCardContentBinding
import co.fentetia.walletmodule.di.components.DaggerWalletExperimentEligibleComponent
import co.fentetia.wallet.account.presentation.views.BaseCardContentView

@SuppressLint("ViewConstructor")
class WalletExperimentEligibleCardContentView(private val activity: Activity) : BaseCardContentView<ExperimentEligibleViewModel>(activity) {

    private val binding = WalletExperimentEligibleCardContentBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initViews() {
        setupViews()
        // Called after the click listener is in place, so anything onStart triggers meets a fully
        // wired view.
        viewModel.onStart()
    }

    override fun inject() {
        DaggerWalletExperimentEligibleComponent.factory().create(activity).inject(this)
    }

    private fun setupViews() {
        binding.applyButton.setDebounceClickListener {
            viewModel.onApplyClicked()
        }
    }
}
