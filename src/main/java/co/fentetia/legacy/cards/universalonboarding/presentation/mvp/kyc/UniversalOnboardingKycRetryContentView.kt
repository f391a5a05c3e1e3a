/*
 * Shows the KYC retry card content. It inflates its layout, injects its presenter, wires the
 * resubmit-ID button and hands the KYC info to the presenter. The init order matters, since both
 * onStartWithData and the click handler need the injected presenter.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.kyc

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import co.fentetia.legacy.app.databinding.KycRetryContentBinding
import co.fentetia.legacy.cards.universalonboarding.domain.model.KycInfo
import co.fentetia.legacy.cards.universalonboarding.presentation.views.UniversalOnboardingCardContentView
import co.fentetia.legacy.dagger.components.cards.universalonboarding.KycRetryComponent
import co.fentetia.utilities.view.debounceClick
import javax.inject.Inject

@SuppressLint("ViewConstructor")
internal class UniversalOnboardingKycRetryContentView(
    private val activity: Activity,
    kycInfo: KycInfo
) : UniversalOnboardingCardContentView(activity), UniversalOnboardingKycRetryContentContract.View {

    private val binding: KycRetryContentBinding =
        KycRetryContentBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject lateinit var presenter: UniversalOnboardingKycRetryContentContract.Presenter

    init {
        injectDependencies()
        setupViews()
        // This runs last, once the presenter is injected and the button is wired.
        presenter.onStartWithData(kycInfo)
    }

    private fun injectDependencies() {
        KycRetryComponent.builder(this, activity).inject(this)
    }

    private fun setupViews() {
        binding.resubmitIdButton.debounceClick { presenter.onResubmitButtonClicked() }
    }
}
