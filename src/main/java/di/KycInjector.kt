package di

import androidx.fragment.app.FragmentActivity
import co.fentetia.kyconboarding.presentation.fragments.KycConfirmNationalIdFragment
import injection.KycOnboardingComponent
import co.fentetia.dagger.findBindings

/** The national ID confirmation's injector (the first commit names it, in no file): one of the KYC onboarding's. */
interface KycInjector {
    fun inject(fragment: KycConfirmNationalIdFragment)

    companion object {
        fun create(activity: FragmentActivity): KycInjector =
            activity.findBindings<KycOnboardingComponent.ParentBindings>().kycOnboardingInjectors(activity)
    }
}
