/*
 * Builds SetLoginPinBiometricsToggleCheckedUseCaseImpl from one biometrics settings provider.
 * create takes the repository implementation's factory as that provider. Each get resolves the
 * provider and casts its value to BiometricsSettingsRepo, so a wrongly typed value fails with
 * ClassCastException before the use case is built.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.BiometricsSettingsRepoImpl_Factory
import co.fentetia.atlas.auth.domain.repository.BiometricsSettingsRepo
import dagger.internal.Factory
import dagger.internal.Provider

class SetLoginPinBiometricsToggleCheckedUseCaseImpl_Factory(
  private val biometricsRepoProvider: Provider<*>
) : Factory<SetLoginPinBiometricsToggleCheckedUseCaseImpl> {
  /**
   * The argument only satisfies the newInstance signature. The instance is still a new,
   * dependency-free object each call.
   */
  override fun `get`(): SetLoginPinBiometricsToggleCheckedUseCaseImpl = newInstance(biometricsRepository =
      biometricsRepoProvider.`get`() as BiometricsSettingsRepo)

  companion object {
    @JvmStatic
    fun create(biometricsRepository: BiometricsSettingsRepoImpl_Factory) =
        SetLoginPinBiometricsToggleCheckedUseCaseImpl_Factory(biometricsRepository)

    // The repository is resolved but the use case does not keep it.
    @JvmStatic
    fun newInstance(biometricsRepository: BiometricsSettingsRepo) =
        SetLoginPinBiometricsToggleCheckedUseCaseImpl()}
}
