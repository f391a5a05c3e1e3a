package co.fentetia.atlas.auth.biometrics.presentation

import co.fentetia.atlas.auth.analytics.BiometricEnrollmentAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCase
import co.fentetia.atlas.auth.domain.usecase.SetBiometricsDismissedUseCase
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCase
import ns.i_2

/**
 * Holds the providers of the biometrics set-up view model's dependencies, which
 * [BiometricsSetupViewModelFactory_Impl] reads when it builds the view model with its saved state.
 */
public class BiometricsSetupViewModelImpl_Factory(
  public val postAuthNavigationDestinationUseCaseProvider: i_2<out PostAuthNavigationDestinationUseCase>,
  public val permissionsConsentsConfigProvider: i_2<out PermissionsConsentsConfig>,
  public val enrollBiometricsUseCaseProvider: i_2<out EnrollBiometricsUseCase>,
  public val biometricEnrollmentAmplitudeAnalyticsProvider: i_2<out BiometricEnrollmentAmplitudeAnalytics>,
  public val getPrivacyConsentStatusUseCaseProvider: i_2<out GetPrivacyConsentStatusUseCase>,
  public val setBiometricsDismissedUseCaseProvider: i_2<out SetBiometricsDismissedUseCase>,
)
