/*
 * Shows the rejected-decision card content. It inflates its layout, gets its presenter from the
 * injection component and wires the submit-ID button to it. Injection must run before setup,
 * because the click handler reads the lateinit presenter.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.decisionrejected

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import co.fentetia.legacy.app.databinding.DecisionRejectedContentBinding
import co.fentetia.legacy.cards.universalonboarding.presentation.views.UniversalOnboardingCardContentView
import co.fentetia.legacy.dagger.components.cards.universalonboarding.DecisionRejectedComponent
import co.fentetia.utilities.view.debounceClick
import javax.inject.Inject

@SuppressLint("ViewConstructor")
internal class UniversalOnboardingDecisionRejectedContentView(
    private val activity: Activity
) : UniversalOnboardingCardContentView(activity),
    UniversalOnboardingDecisionRejectedContentContract.View {

    /**
     * This is declared before the init block, so it is inflated and attached to this view before
     * setupViews reaches the button.
     */
    private val binding: DecisionRejectedContentBinding =
        DecisionRejectedContentBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var presenter: UniversalOnboardingDecisionRejectedContentContract.Presenter

    init {
        injectDependencies()
        setupViews()
    }

    private fun injectDependencies() {
        // The component is built from this view and the hosting activity, and then fills the
        // presenter field.
        DecisionRejectedComponent.builder(this, activity).inject(this)
    }

    private fun setupViews() {
        binding.submitIdButton.debounceClick { presenter.onSubmitIdButtonClicked() }
    }
}
