/*
 * Shows the approved-decision card content. It inflates its layout, gets its presenter from the
 * injector, sets the offered-amount text, and sends loan-offer clicks and loss of visibility to
 * the presenter. Injection must run before setup, because the click handler and the visibility
 * hook both read the lateinit presenter.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.databinding.ApprovedContentBinding
import co.fentetia.legacy.cards.universalonboarding.presentation.views.UniversalOnboardingCardContentView
import co.fentetia.legacy.dagger.components.cards.universalonboarding.DecisionApprovedComponent
import co.fentetia.utilities.view.debounceClick
import javax.inject.Inject

@SuppressLint("ViewConstructor")
internal class UniversalOnboardingDecisionApprovedContentView(
        private val activity: Activity,
        private val amountOffered: String
    ) : UniversalOnboardingCardContentView(activity), UniversalOnboardingDecisionApprovedContentContract.View {

    /**
     * This is declared before the init block, so it is inflated and attached before setupViews
     * reads it.
     */
    private val binding: ApprovedContentBinding =
            ApprovedContentBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var presenter: UniversalOnboardingDecisionApprovedContentContract.Presenter

    init {
        injectDependencies()
        setupViews()
    }

    private fun injectDependencies() {
        DecisionApprovedComponent.builder(this, activity).inject(this)
    }

    private fun setupViews() {
        binding.viewLoanOfferButton.debounceClick { presenter.onViewLoanOfferClicked() }
        // The offered amount goes into the string resource as a format argument.
        binding.amountText.text = activity.getString(StringIds.universal_onboarding_approved_amount, amountOffered)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Any non-visible state, whether invisible or gone, pauses the presenter. Becoming visible
        // again calls nothing.
        if (visibility != View.VISIBLE) presenter.onPause()
    }
}
