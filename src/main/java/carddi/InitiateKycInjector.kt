package carddi

import androidx.fragment.app.FragmentActivity
import co.fentetia.dagger.findBindings
import co.fentetia.kyconboarding.presentation.cards.initiatekyc.InitiateKycCardContentView
import injection.KycOnboardingComponent

/** The initiate KYC card content's injector (the first commit names it, in no file): one of the KYC onboarding's. */
interface InitiateKycInjector {
    fun inject(view: InitiateKycCardContentView)

    companion object {
        fun create(activity: FragmentActivity): InitiateKycInjector =
            activity.findBindings<KycOnboardingComponent.ParentBindings>().kycOnboardingInjectors(activity)
    }
}
