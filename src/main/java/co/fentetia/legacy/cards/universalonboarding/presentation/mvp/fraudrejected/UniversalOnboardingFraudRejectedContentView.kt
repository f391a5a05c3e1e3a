/*
 * Shows the fraud-rejected card content and sends taps on its view-details button to the
 * presenter. The layout is inflated in a property initializer and the presenter is injected in
 * init. Only after that is the click handler attached, so the handler is wired only once the
 * presenter is set.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import co.fentetia.legacy.app.databinding.FraudRejectedContentBinding
import co.fentetia.legacy.cards.universalonboarding.presentation.views.UniversalOnboardingCardContentView
import co.fentetia.legacy.dagger.components.cards.universalonboarding.FraudRejectedComponent
import co.fentetia.utilities.view.debounceClick
import javax.inject.Inject

@SuppressLint("ViewConstructor")
internal class UniversalOnboardingFraudRejectedContentView(
    private val activity: Activity
) : UniversalOnboardingCardContentView(activity), UniversalOnboardingFraudRejectedContentContract.View {
    private val binding = FraudRejectedContentBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var presenter: UniversalOnboardingFraudRejectedContentContract.Presenter

    init {
        injectDependencies()
        setupViews()
    }

    private fun injectDependencies() {
        // The component is built from this view and the hosting activity, and then fills the
        // lateinit presenter field.
        FraudRejectedComponent.builder(this, activity).inject(this)
    }

    private fun setupViews() {
        binding.viewDetailsButton.debounceClick {
            presenter.onViewDetailsClicked()
        }
    }
}
