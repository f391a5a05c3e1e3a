package co.fentetia.atlas.auth.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.data.datasource.BiometricsSettingsRepoImpl
import co.fentetia.atlas.auth.domain.model.BiometricAuthStatus
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCase.BiometricOnboardingBehavior
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.atlas.auth.utils.CountryFlavorChecker
import co.fentetia.common.permissions.api.domain.GetInitialPermissionsStatusUseCase
import co.fentetia.common.permissions.api.domain.InitialPermissionsStatus
import co.fentetia.navigation.Navigation
import co.fentetia.utilities.encryption.Salt
import org.junit.Assert.assertEquals
import co.fentetia.utilities.preferences.SecurePreferences
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Where a login ends: the biometrics onboarding for a device user who has not enrolled (unless the
 * prompt was dismissed before), otherwise the permissions screen or the app.
 */
@RunWith(RobolectricTestRunner::class)
class PostAuthNavigationDestinationUseCaseImplTest {
    // SecurePreferences needs the device salt, which the app sets at its start
    init { Salt.salt = "device-id-1" }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repo = BiometricsSettingsRepoImpl(AuthDataStorageModule_ProvideAuthDataStorageFactory.createStorage(context))

    // The secure preferences outlive one test's application: start each test from empty ones.
    @Before
    fun clearPreferences() {
        SecurePreferences.Editor().clear().commit()
    }

    private fun useCase(
        biometrics: BiometricAuthStatus,
        permissions: InitialPermissionsStatus,
    ) = PostAuthNavigationDestinationUseCaseImpl(
        object : CheckDeviceBiometricStatusUseCase {
            override fun determineStatus() = biometrics
        },
        object : GetInitialPermissionsStatusUseCase {
            override fun getInitialPermissionsStatus() = permissions
        },
        CountryFlavorChecker(),
        IsBiometricsDismissedUseCaseImpl(repo),
    )

    @Test
    fun `onboarding is offered once unless it is asked for always`() {
        val useCase = useCase(BiometricAuthStatus.Available.UserNotEnrolled, InitialPermissionsStatus.PERMISSIONS_REQUIRED)
        val ifNotShown = BiometricOnboardingBehavior.ShowBiometricsOnboarding.IfNotShownBefore
        val always = BiometricOnboardingBehavior.ShowBiometricsOnboarding.Always

        assertEquals(PostAuthNavigationDestination.BiometricEnrollment, useCase.resolveDestination(Navigation.Main, ifNotShown))

        SetBiometricsDismissedUseCaseImpl().setDismissed()

        assertEquals(PostAuthNavigationDestination.PermissionActivityConsentGiven, useCase.resolveDestination(Navigation.Main, ifNotShown))
        assertEquals(PostAuthNavigationDestination.BiometricEnrollment, useCase.resolveDestination(Navigation.Main, always))
    }

    @Test
    fun `no onboarding for an enrolled user, another target or when skipped`() {
        val enrolled = useCase(BiometricAuthStatus.Available.UserEnrolled, InitialPermissionsStatus.CONSENT_REQUIRED)
        val notEnrolled = useCase(BiometricAuthStatus.Available.UserNotEnrolled, InitialPermissionsStatus.CONSENT_REQUIRED)
        val always = BiometricOnboardingBehavior.ShowBiometricsOnboarding.Always

        assertEquals(PostAuthNavigationDestination.PermissionActivityConsentNotGiven, enrolled.resolveDestination(Navigation.Main, always))
        assertEquals(PostAuthNavigationDestination.PermissionActivityConsentNotGiven, notEnrolled.resolveDestination(Navigation.Payment, always))
        assertEquals(
            PostAuthNavigationDestination.PermissionActivityConsentNotGiven,
            notEnrolled.resolveDestination(Navigation.Main, BiometricOnboardingBehavior.SkipBiometricsOnboarding),
        )
    }

    @Test
    fun `with permissions granted the MX build goes straight to the app`() {
        val useCase = useCase(BiometricAuthStatus.Unavailable.NoHardware, InitialPermissionsStatus.GRANTED)

        assertEquals(PostAuthNavigationDestination.AuthenticatedActivity, useCase.resolveDefaultDestination())
    }
}
