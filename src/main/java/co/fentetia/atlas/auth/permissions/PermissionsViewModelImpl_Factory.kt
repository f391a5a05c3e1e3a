/*
 * Builds PermissionsViewModelImpl instances from six dependencies, each held behind a Provider.
 * The factory is made once through create with the six providers. Each call to get then asks every
 * provider for a value and passes the values, in constructor order, to newInstance, which calls
 * the constructor directly. newInstance can also be called on its own when the dependencies are
 * already at hand.
 */
package co.fentetia.atlas.auth.permissions

import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCase
import co.fentetia.atlas.auth.permissions.analytics.PermissionsBrazeAnalytics
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.common.permissions.presentation.PermissionsStorage
import ns.Factory
import ns.Provider

/**
 * Stores only the providers; no dependency is fetched until get runs, so none of them has to be
 * ready when the factory is built.
 */
public class PermissionsViewModelImpl_Factory(
  private val permissionsCheckerProvider: Provider<PermissionsChecker>,
  private val authDataStorageProvider: Provider<AuthDataStorage>,
  private val brazeAnalyticsProvider: Provider<PermissionsBrazeAnalytics>,
  private val permissionsStorageProvider: Provider<PermissionsStorage>,
  private val permissionsDomainConfigProvider: Provider<PermissionsDomainConfig>,
  private val notificationPermissionConfigUseCaseProvider:
      Provider<NotificationPermissionConfigUseCase>,
) : Factory<PermissionsViewModelImpl> {
  /**
   * Calls every provider's get on each call and returns a new view model each time. Whether the
   * same dependency objects come back depends on each provider. The argument order must match
   * newInstance's parameter order.
   */
  override fun `get`(): PermissionsViewModelImpl = newInstance(permissionsCheckerProvider.`get`(),
      authDataStorageProvider.`get`(), brazeAnalyticsProvider.`get`(),
      permissionsStorageProvider.`get`(), permissionsDomainConfigProvider.`get`(),
      notificationPermissionConfigUseCaseProvider.`get`())

  public companion object {
    // Only wraps the six providers without calling them; JvmStatic lets Java callers use it as a
    // static method.
    @JvmStatic
    public fun create(
      permissionsChecker: Provider<PermissionsChecker>,
      authDataStorage: Provider<AuthDataStorage>,
      brazeAnalytics: Provider<PermissionsBrazeAnalytics>,
      permissionsStorage: Provider<PermissionsStorage>,
      permissionsDomainConfig: Provider<PermissionsDomainConfig>,
      notificationPermissionConfigUseCase: Provider<NotificationPermissionConfigUseCase>,
    ): PermissionsViewModelImpl_Factory = PermissionsViewModelImpl_Factory(permissionsChecker,
        authDataStorage, brazeAnalytics, permissionsStorage, permissionsDomainConfig,
        notificationPermissionConfigUseCase)

    // Bypasses the providers entirely; any change to the view model's constructor must be mirrored
    // here and in get.
    @JvmStatic
    public fun newInstance(
      permissionsChecker: PermissionsChecker,
      authDataStorage: AuthDataStorage,
      brazeAnalytics: PermissionsBrazeAnalytics,
      permissionsStorage: PermissionsStorage,
      permissionsDomainConfig: PermissionsDomainConfig,
      notificationPermissionConfigUseCase: NotificationPermissionConfigUseCase,
    ): PermissionsViewModelImpl = PermissionsViewModelImpl(permissionsChecker, authDataStorage,
        brazeAnalytics, permissionsStorage, permissionsDomainConfig,
        notificationPermissionConfigUseCase)
  }
}
