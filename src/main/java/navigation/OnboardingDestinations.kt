package navigation

import mx.com.tala.R

/** The KYC onboarding graph's destinations that its screens navigate to by id (the first commit names it, in no file). */
object OnboardingDestinations {
    val onboardingFragment: Int = R.id.kycOverviewFragment
}
