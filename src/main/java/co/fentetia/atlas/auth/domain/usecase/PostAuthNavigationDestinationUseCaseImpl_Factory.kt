/*
 * Builds PostAuthNavigationDestinationUseCaseImpl for the dependency graph. create stores the
 * sources of its dependencies, and each get call pulls one value from each and passes them to
 * newInstance, which calls the constructor.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.utils.CountryFlavorChecker
import co.fentetia.common.permissions.api.domain.GetInitialPermissionsStatusUseCase

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The biometric status comes from a concrete CheckDeviceBiometricStatusUseCaseImpl_Factory rather
 * than a Provider, and no source is held for CountryFlavorChecker.
 */
class PostAuthNavigationDestinationUseCaseImpl_Factory(
  private val checkBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory,
  private val getInitialPermissionsStatusUseCaseProvider: Provider<GetInitialPermissionsStatusUseCase>,
  private val isBiometricsDismissedUseCaseProvider: Provider<IsBiometricsDismissedUseCase>,
) : Factory<PostAuthNavigationDestinationUseCaseImpl> {
  /**
   * A new use case object is built on every call; CountryFlavorChecker is constructed directly
   * here, so each instance gets its own checker.
   */
  override fun `get`(): PostAuthNavigationDestinationUseCaseImpl = newInstance(
    checkBiometricStatusUseCaseFactory.get(),
    getInitialPermissionsStatusUseCaseProvider.get(),
    CountryFlavorChecker(),
    isBiometricsDismissedUseCaseProvider.get(),
  )

  companion object {
    @JvmStatic
    fun create(
      checkBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory,
      getInitialPermissionsStatusUseCase: Provider<GetInitialPermissionsStatusUseCase>,
      isBiometricsDismissedUseCase: Provider<IsBiometricsDismissedUseCase>,
    ): PostAuthNavigationDestinationUseCaseImpl_Factory =
        PostAuthNavigationDestinationUseCaseImpl_Factory(checkBiometricStatusUseCaseFactory,
        getInitialPermissionsStatusUseCase, isBiometricsDismissedUseCase)

    // Lets callers build the use case from ready values without any providers.
    @JvmStatic
    fun newInstance(biometricStatusUseCase: CheckDeviceBiometricStatusUseCase,
        permissionStatusUseCase: GetInitialPermissionsStatusUseCase,
        countryFlavorChecker: CountryFlavorChecker,
        biometricsDismissedUseCase: IsBiometricsDismissedUseCase):
        PostAuthNavigationDestinationUseCaseImpl = PostAuthNavigationDestinationUseCaseImpl(biometricStatusUseCase,
        permissionStatusUseCase, countryFlavorChecker, biometricsDismissedUseCase)
  }
}
