/*
 * Declares the contract that picks the screen to open after sign-in, plus the closed sets of
 * inputs and outputs it works with. PostAuthNavigationDestinationUseCaseImpl maps a target and a
 * behavior to one destination.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.navigation.Target

interface PostAuthNavigationDestinationUseCase {
    /** Where to go once the user is authenticated, for the target and the biometrics onboarding behavior. */
    fun resolveDestination(target: Target, behavior: BiometricOnboardingBehavior): PostAuthNavigationDestination

    sealed interface BiometricOnboardingBehavior {
        data object SkipBiometricsOnboarding : BiometricOnboardingBehavior

        /**
         * This is not itself a behavior. It only groups the two onboarding variants, each of which
         * implements BiometricOnboardingBehavior directly, so a when over the behavior lists three
         * cases.
         */
        interface ShowBiometricsOnboarding {
            data object IfNotShownBefore : BiometricOnboardingBehavior
            data object Always : BiometricOnboardingBehavior
        }
    }

    sealed interface PostAuthNavigationDestination {
        data object CheckPrivacyConsentStatus : PostAuthNavigationDestination
        data object PermissionActivityConsentGiven : PostAuthNavigationDestination
        data object PermissionActivityConsentNotGiven : PostAuthNavigationDestination
        data object BiometricEnrollment : PostAuthNavigationDestination
        data object AuthenticatedActivity : PostAuthNavigationDestination
    }

}
