package co.fentetia.locmultidraw.onboarding.presentation

import androidx.annotation.StringRes

/** One page of the multidraw onboarding: its title and text. */
data class OnboardingPageItem(@StringRes val title: Int, @StringRes val description: Int)
