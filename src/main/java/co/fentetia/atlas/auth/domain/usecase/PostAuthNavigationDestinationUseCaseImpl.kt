/*
 * Decides the post-login destination in two stages: first whether to send the user to biometric
 * enrollment, then, if not, which permissions, privacy or main screen comes next.
 * resolveDestination reads the biometric status and the dismissed flag on every call. It folds
 * them with the requested behavior into one skip decision and falls through to
 * resolveDefaultDestination, which depends only on the permissions status and the build flavor.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.auth.domain.model.BiometricAuthStatus
import co.fentetia.atlas.auth.utils.CountryFlavorChecker
import co.fentetia.common.permissions.api.domain.GetInitialPermissionsStatusUseCase
import co.fentetia.common.permissions.api.domain.InitialPermissionsStatus
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.Target

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class PostAuthNavigationDestinationUseCaseImpl(
    private val biometricStatusUseCase: CheckDeviceBiometricStatusUseCase,
    private val permissionStatusUseCase: GetInitialPermissionsStatusUseCase,
    countryFlavorChecker: CountryFlavorChecker,
    private val biometricsDismissedUseCase: IsBiometricsDismissedUseCase
) : PostAuthNavigationDestinationUseCase {

    override fun resolveDestination(
        target: Target,
        behavior: PostAuthNavigationDestinationUseCase.BiometricOnboardingBehavior
    ): PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination {
        // Only the Navigation.Main target can lead to enrollment; any other target resolves to the
        // default destination whatever the behavior.
        val isResumable = target == Navigation.Main
        val isUserNotEnrolled =
            biometricStatusUseCase.determineStatus() == BiometricAuthStatus.Available.UserNotEnrolled
        val isBiometricsDismissed = biometricsDismissedUseCase.isBiometricsDismissed()

        // Both conditions must hold: target Main with status Available.UserNotEnrolled gives true,
        // while any other status or any other target gives false.
        val shouldShowOnboarding = isResumable && isUserNotEnrolled

        val skipOnboarding = when (behavior) {
            // Also honors a previous dismissal: with shouldShowOnboarding true and
            // isBiometricsDismissed true this yields true, so the user is not asked again.
            PostAuthNavigationDestinationUseCase.BiometricOnboardingBehavior.ShowBiometricsOnboarding.IfNotShownBefore ->
                !shouldShowOnboarding || isBiometricsDismissed

            PostAuthNavigationDestinationUseCase.BiometricOnboardingBehavior.SkipBiometricsOnboarding ->
                true

            // Ignores the dismissed flag, so enrollment is shown again whenever
            // shouldShowOnboarding holds.
            PostAuthNavigationDestinationUseCase.BiometricOnboardingBehavior.ShowBiometricsOnboarding.Always ->
                !shouldShowOnboarding
        }

        return if (skipOnboarding) {
            resolveDefaultDestination()
        } else {
            PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination.BiometricEnrollment
        }
    }

    /**
     * Public but not on the interface. PERMISSIONS_REQUIRED maps to the consent-given permission
     * screen and CONSENT_REQUIRED to the consent-not-given one.
     */
    fun resolveDefaultDestination():
            PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination {
        // Every other status is decided by flavor, matched as a substring of the flavor name, so
        // any flavor whose name contains mx qualifies.
        return when (permissionStatusUseCase.getInitialPermissionsStatus()) {
            InitialPermissionsStatus.PERMISSIONS_REQUIRED ->
                PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination.PermissionActivityConsentGiven

            InitialPermissionsStatus.CONSENT_REQUIRED ->
                PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination.PermissionActivityConsentNotGiven

            else ->
                // The mx flavor goes straight to the authenticated activity
                if (TalaBuildConfig.getFlavor().contains("mx")) {
                    PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination.AuthenticatedActivity
                } else {
                    PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination.CheckPrivacyConsentStatus
                }
        }
    }
}
