package co.fentetia.onboarding

import co.fentetia.onboarding.R

/** The onboarding's button labels, as LocMultidrawOnboardingActivity sets them. */
object OnboardingStrings {
    val continueLabel = R.string.continue_label
    val gotItLabel = R.string.got_it_label
}
