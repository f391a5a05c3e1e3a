package co.fentetia.locmultidraw.di.onboarding

import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.locmultidraw.R
import co.fentetia.locmultidraw.onboarding.presentation.LocMultidrawOnBoardingAnalytics
import co.fentetia.locmultidraw.onboarding.presentation.LocMultidrawOnboardingDialog
import co.fentetia.locmultidraw.onboarding.presentation.LocMultidrawOnboardingViewModel
import co.fentetia.locmultidraw.onboarding.presentation.LocMultidrawOnboardingViewModelImpl
import co.fentetia.locmultidraw.onboarding.presentation.OnboardingPageItem
import javax.inject.Provider

/**
 * Injects the multidraw onboarding dialog: its view model over the onboarding's analytics and its four pages, in the
 * order that the analytics name them.
 */
internal object DialogInjector {
    private val pages = listOf(
        OnboardingPageItem(R.string.loc_multidraw_onboarding_date_title, R.string.loc_multidraw_onboarding_date_text),
        OnboardingPageItem(R.string.loc_multidraw_onboarding_interest_title, R.string.loc_multidraw_onboarding_interest_text),
        OnboardingPageItem(R.string.loc_multidraw_onboarding_withdraw_title, R.string.loc_multidraw_onboarding_withdraw_text),
        OnboardingPageItem(R.string.loc_multidraw_onboarding_line_title, R.string.loc_multidraw_onboarding_line_text),
    )

    fun inject(dialog: LocMultidrawOnboardingDialog) {
        dialog.factory = factory()
    }

    /** The view model factory that the sheet and the full-screen onboarding (OnboardingComponent) take. */
    fun factory() = TalaViewModelFactory(
        mapOf(
            LocMultidrawOnboardingViewModel::class.java to Provider {
                LocMultidrawOnboardingViewModelImpl(LocMultidrawOnBoardingAnalytics(), pages)
            },
        ),
    )
}
