package co.fentetia.onboarding.di.component

import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.locmultidraw.di.onboarding.DialogInjector
import co.fentetia.locmultidraw.onboarding.presentation.LocMultidrawOnboardingActivity

/**
 * Injects the full-screen multidraw onboarding (written from its one caller, LocMultidrawOnboardingActivity): the
 * app's styles and the view model factory that the onboarding sheet takes, over the same four pages.
 */
interface OnboardingComponent {
    fun inject(activity: LocMultidrawOnboardingActivity)

    object Injector {
        fun builder(activity: LocMultidrawOnboardingActivity): OnboardingComponent = object : OnboardingComponent {
            override fun inject(activity: LocMultidrawOnboardingActivity) {
                activity.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
                activity.factory = DialogInjector.factory()
            }
        }
    }
}
