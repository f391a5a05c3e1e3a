/*
 * Builds the permissions view model for dependency injection. Six providers are stored at
 * construction. Each get() pulls a value from every one of them, adds an analytics instance from
 * PermissionsAmplitudeAnalyticsImpl_Factory, and passes all seven to the view model constructor
 * through newInstance. create() is the static way to build the factory, and newInstance() the
 * static way to build the view model from resolved values.
 */
package co.fentetia.atlas.auth.permissions

import co.fentetia.atlas.auth.permissions.analytics.PermissionsAmplitudeAnalytics
import co.fentetia.atlas.auth.permissions.analytics.PermissionsAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.permissions.presentation.config.RequestPermissionsUiConfig
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.common.permissions.presentation.PermissionsStorage
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCase
import dagger.internal.Factory
import dagger.internal.Provider

public class RequestMandatoryPermissionsViewModelImpl_Factory : Factory<RequestMandatoryPermissionsViewModelImpl> {
  /**
   * Providers are held unresolved and nothing is fetched from them until get() runs, so each get()
   * call builds a separate view model.
   */
  private val permissionsStorageProvider: Provider<PermissionsStorage>

  private val submitPrivacyConsentUseCaseProvider: Provider<SubmitPrivacyConsentStatusUseCase>

  private val authConfigProvider: Provider<AuthConfig>

  private val permissionsDomainConfigProvider: Provider<PermissionsDomainConfig>

  private val permissionsConsentsConfigProvider: Provider<PermissionsConsentsConfig>

  private val permissionsUiConfigProvider: Provider<RequestPermissionsUiConfig>

  public constructor(
    permissionsStorageProvider: Provider<PermissionsStorage>,
    submitPrivacyConsentUseCaseProvider: Provider<SubmitPrivacyConsentStatusUseCase>,
    authConfigProvider: Provider<AuthConfig>,
    permissionsDomainConfigProvider: Provider<PermissionsDomainConfig>,
    permissionsConsentsConfigProvider: Provider<PermissionsConsentsConfig>,
    permissionsUiConfigProvider: Provider<RequestPermissionsUiConfig>
  ) {
    this.permissionsStorageProvider = permissionsStorageProvider
    this.submitPrivacyConsentUseCaseProvider = submitPrivacyConsentUseCaseProvider
    this.authConfigProvider = authConfigProvider
    this.permissionsDomainConfigProvider = permissionsDomainConfigProvider
    this.permissionsConsentsConfigProvider = permissionsConsentsConfigProvider
    this.permissionsUiConfigProvider = permissionsUiConfigProvider
  }

  /**
   * Analytics has no provider field. It comes from the static
   * PermissionsAmplitudeAnalyticsImpl_Factory.get(), so it can't be swapped through this factory's
   * constructor. The argument order must match newInstance, which in turn matches the view model
   * constructor.
   */
  public override fun `get`(): RequestMandatoryPermissionsViewModelImpl =
      newInstance(permissionsStorageProvider.get(), submitPrivacyConsentUseCaseProvider.get(),
      authConfigProvider.get(), permissionsDomainConfigProvider.get(),
      permissionsConsentsConfigProvider.get(), PermissionsAmplitudeAnalyticsImpl_Factory.get(),
      permissionsUiConfigProvider.get())

  public companion object {
    // With JvmStatic, Java callers can call create without going through the companion. It only
    // wraps the six providers and resolves none of them.
    @JvmStatic
    public fun create(
      permissionsStorageProvider: Provider<PermissionsStorage>,
      submitPrivacyConsentUseCaseProvider: Provider<SubmitPrivacyConsentStatusUseCase>,
      authConfigProvider: Provider<AuthConfig>,
      permissionsDomainConfigProvider: Provider<PermissionsDomainConfig>,
      permissionsConsentsConfigProvider: Provider<PermissionsConsentsConfig>,
      permissionsUiConfigProvider: Provider<RequestPermissionsUiConfig>
    ): RequestMandatoryPermissionsViewModelImpl_Factory =
        RequestMandatoryPermissionsViewModelImpl_Factory(permissionsStorageProvider,
        submitPrivacyConsentUseCaseProvider, authConfigProvider, permissionsDomainConfigProvider,
        permissionsConsentsConfigProvider, permissionsUiConfigProvider)

    // Takes values that are already resolved, analytics included, and calls the constructor
    // directly, so a caller outside injection can pass its own analytics.
    @JvmStatic
    public fun newInstance(
      permissionsStorage: PermissionsStorage,
      submitPrivacyConsentUseCase: SubmitPrivacyConsentStatusUseCase,
      authConfig: AuthConfig,
      permissionsDomainConfig: PermissionsDomainConfig,
      permissionsConsentsConfig: PermissionsConsentsConfig,
      permissionsAmplitudeAnalytics: PermissionsAmplitudeAnalytics,
      permissionsUiConfig: RequestPermissionsUiConfig
    ): RequestMandatoryPermissionsViewModelImpl =
        RequestMandatoryPermissionsViewModelImpl(permissionsStorage, submitPrivacyConsentUseCase,
        authConfig, permissionsDomainConfig, permissionsConsentsConfig,
        permissionsAmplitudeAnalytics, permissionsUiConfig)
  }
}
