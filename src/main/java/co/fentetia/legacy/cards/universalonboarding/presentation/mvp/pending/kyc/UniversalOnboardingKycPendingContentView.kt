/*
 * Card view for the pending KYC state. It inflates its layout into itself, has Dagger fill the
 * presenter, then wires the details button to it. Construction runs in a set order: property
 * initializers first, then the init block. Clicks reach the presenter, which does the navigation.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending.kyc

import android.app.Activity
import android.view.LayoutInflater
import co.fentetia.legacy.app.databinding.UniversalOnboardingKycPendingContentBinding
import co.fentetia.legacy.cards.universalonboarding.presentation.views.UniversalOnboardingCardContentView
import co.fentetia.legacy.dagger.components.cards.universalonboarding.DaggerComponent
import javax.inject.Inject

class UniversalOnboardingKycPendingContentView(
        private val activity: Activity
) : UniversalOnboardingCardContentView(activity), UniversalOnboardingKycPendingContentContract.View {

    @Inject
    lateinit var presenter: UniversalOnboardingKycPendingContentContract.Presenter

    /**
     * Property initializers run before init, so the layout is inflated and attached to this view
     * (attachToRoot true) before setupViews reads the button.
     */
    private val binding =
            UniversalOnboardingKycPendingContentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The lateinit presenter must be set before any click, or the listener throws
        // UninitializedPropertyAccessException.
        injectDependencies()
        setupViews()
    }

    private fun injectDependencies() {
        DaggerComponent.builder.create(this, activity).inject(this)
    }

    private fun setupViews() {
        binding.viewDetailsButton.setOnClickListener { presenter.onViewDetailsButtonClicked() }
    }
}
