package li

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import injection.KycOnboardingComponent

/**
 * The KYC onboarding overview's injector entry (the first commit names it, in no file): [create] hands out the KYC
 * onboarding's component for the activity, as [KycOnboardingComponent.create] does.
 */
class FragmentInjector private constructor() {

    fun create(activity: FragmentActivity, fragmentManager: FragmentManager, fragment: Fragment): KycOnboardingComponent =
        KycOnboardingComponent.create(activity, fragmentManager, fragment)

    companion object {
        val instance = FragmentInjector()
    }
}
