/*
 * Builds IsLoginPinBiometricsToggleCheckedUseCaseImpl from an i_2 of any BiometricsSettingsRepo
 * subtype, returning a fresh use case on each get.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.BiometricsSettingsRepoImpl_Factory
import co.fentetia.atlas.auth.domain.repository.BiometricsSettingsRepo
import ns.d_2
import ns.i_2

class IsLoginPinBiometricsToggleCheckedUseCaseImpl_Factory(
    private val repoProvider: i_2<out BiometricsSettingsRepo>,
) : d_2<IsLoginPinBiometricsToggleCheckedUseCaseImpl> {

    override fun get(): IsLoginPinBiometricsToggleCheckedUseCaseImpl = newInstance(repoProvider.get())

    companion object {
        // Accepts only BiometricsSettingsRepoImpl_Factory and passes it where the constructor
        // expects an i_2. For this to compile, that factory must be an i_2 of a
        // BiometricsSettingsRepo subtype.
        @JvmStatic
        fun create(
            biometricsRepository: BiometricsSettingsRepoImpl_Factory,
        ): IsLoginPinBiometricsToggleCheckedUseCaseImpl_Factory =
            IsLoginPinBiometricsToggleCheckedUseCaseImpl_Factory(biometricsRepository)

        @JvmStatic
        fun newInstance(repo: BiometricsSettingsRepo): IsLoginPinBiometricsToggleCheckedUseCaseImpl =
            IsLoginPinBiometricsToggleCheckedUseCaseImpl(repo)
    }
}
