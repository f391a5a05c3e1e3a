package kycdi

import androidx.fragment.app.FragmentActivity
import co.fentetia.dagger.findBindings
import co.fentetia.kyconboarding.presentation.cards.KycOnboardingCard

/** The KYC onboarding card's injector (the first commit names it, in no file): one of the KYC onboarding's. */
interface KycOnboardingComponent {
    fun inject(card: KycOnboardingCard)

    companion object {
        fun create(activity: FragmentActivity): KycOnboardingComponent =
            activity.findBindings<injection.KycOnboardingComponent.ParentBindings>().kycOnboardingInjectors(activity)
    }
}
