package di

import androidx.fragment.app.FragmentActivity
import co.fentetia.kyconboarding.presentation.fragments.DocumentsUnderReviewFragment
import injection.KycOnboardingComponent
import co.fentetia.dagger.findBindings

/** The documents-under-review screen's injector (the first commit names it, in no file): one of the KYC onboarding's. */
interface DocumentsInjector {
    fun inject(fragment: DocumentsUnderReviewFragment)

    companion object {
        fun create(activity: FragmentActivity): DocumentsInjector =
            activity.findBindings<KycOnboardingComponent.ParentBindings>().kycOnboardingInjectors(activity)
    }
}
