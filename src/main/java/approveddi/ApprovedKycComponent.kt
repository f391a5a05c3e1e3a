package approveddi

import androidx.fragment.app.FragmentActivity
import co.fentetia.dagger.findBindings
import co.fentetia.kyconboarding.presentation.cards.approved.ApprovedKycCardContent
import injection.KycOnboardingComponent

/** The approved KYC card content's injector (the first commit names it, in no file): one of the KYC onboarding's. */
interface ApprovedKycComponent {
    fun inject(content: ApprovedKycCardContent)

    companion object {
        fun create(activity: FragmentActivity): ApprovedKycComponent =
            activity.findBindings<KycOnboardingComponent.ParentBindings>().kycOnboardingInjectors(activity)
    }
}
