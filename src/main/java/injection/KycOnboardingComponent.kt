package injection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.dagger.findBindings
import co.fentetia.kyconboarding.presentation.fragments.KycOnboardingFragment
import co.fentetia.kyconboarding.presentation.fragments.KycOverviewFragment

/**
 * The KYC onboarding start screen's component (the first commit names it, in no file, and lacks its generated code;
 * written by hand as Dagger would build it): [create] gets it from the app graph for one activity.
 */
interface KycOnboardingComponent {
    fun inject(fragment: KycOnboardingFragment)
    fun inject(fragment: KycOverviewFragment)

    /** Merged into the app scope's component: the KYC onboarding screens' injectors for one activity. */
    interface ParentBindings {
        fun kycOnboardingInjectors(activity: FragmentActivity): KycOnboardingInjectors
    }

    companion object {
        fun create(activity: FragmentActivity, fragmentManager: FragmentManager, fragment: Fragment): KycOnboardingComponent =
            activity.findBindings<ParentBindings>().kycOnboardingInjectors(activity)
    }
}

/** The KYC onboarding screens' and home cards' injectors, one object for one activity. */
interface KycOnboardingInjectors : KycOnboardingComponent, di.KycInjector, di.DocumentsInjector,
    kycdi.KycOnboardingComponent, approveddi.ApprovedKycComponent, carddi.InitiateKycInjector

