/*
 * Builds a BiometricsSetupViewModelImpl for a given SavedStateHandle. Its six other dependencies
 * come from the providers on the injected BiometricsSetupViewModelImpl_Factory, read through get()
 * on every create call, so whether instances are shared depends on how those providers are scoped.
 * The result is returned as a plain ViewModel, the type the assisted-factory interface declares.
 */
package co.fentetia.atlas.auth.biometrics.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.auth.analytics.BiometricEnrollmentAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCase
import co.fentetia.atlas.auth.domain.usecase.SetBiometricsDismissedUseCase
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCase

public class BiometricsSetupViewModelFactory_Impl(
  private val `delegateFactory`: BiometricsSetupViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithSavedStateHandle<ViewModel> {
  /**
   * The handle arrives per call instead of through delegateFactory, and it is forwarded unchanged
   * as the last constructor argument.
   */
  public override fun create(handle: SavedStateHandle): ViewModel {
    val postAuthNavigationDestinationUseCase: PostAuthNavigationDestinationUseCase =
      delegateFactory.postAuthNavigationDestinationUseCaseProvider.get()
    val permissionsConsentsConfig: PermissionsConsentsConfig =
      delegateFactory.permissionsConsentsConfigProvider.get()
    val enrollBiometricsUseCase: EnrollBiometricsUseCase =
      delegateFactory.enrollBiometricsUseCaseProvider.get()
    val biometricEnrollmentAmplitudeAnalytics: BiometricEnrollmentAmplitudeAnalytics =
      delegateFactory.biometricEnrollmentAmplitudeAnalyticsProvider.get()
    val getPrivacyConsentStatusUseCase: GetPrivacyConsentStatusUseCase =
      delegateFactory.getPrivacyConsentStatusUseCaseProvider.get()
    val setBiometricsDismissedUseCase: SetBiometricsDismissedUseCase =
      delegateFactory.setBiometricsDismissedUseCaseProvider.get()
    // Arguments are passed by position, so their order must follow the constructor's parameter
    // list exactly.
    return BiometricsSetupViewModelImpl(
      postAuthNavigationDestinationUseCase,
      permissionsConsentsConfig,
      enrollBiometricsUseCase,
      biometricEnrollmentAmplitudeAnalytics,
      getPrivacyConsentStatusUseCase,
      setBiometricsDismissedUseCase,
      handle,
    )
  }

  public companion object
}
