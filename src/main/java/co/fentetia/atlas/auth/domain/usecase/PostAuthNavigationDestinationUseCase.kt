package co.fentetia.atlas.auth.domain.usecase

/**
 * ShowBiometricsOnboarding is a plain nested interface, not a subtype, so a when must list
 * IfNotShownBefore and Always separately.
 */
interface PostAuthNavigationDestinationUseCase {
    sealed interface BiometricOnboardingBehavior {
        data object SkipBiometricsOnboarding : BiometricOnboardingBehavior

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
