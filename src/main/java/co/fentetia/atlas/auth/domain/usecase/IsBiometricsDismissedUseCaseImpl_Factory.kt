/*
 * Creates IsBiometricsDismissedUseCaseImpl instances from a BiometricsSettingsRepoImpl_Factory.
 * Each get call asks that factory for a repo and wraps it in a new use case.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.BiometricsSettingsRepoImpl_Factory
import co.fentetia.atlas.auth.domain.repository.BiometricsSettingsRepo
import ns.d_2

class IsBiometricsDismissedUseCaseImpl_Factory(
    private val repoProvider: BiometricsSettingsRepoImpl_Factory,
) : d_2<IsBiometricsDismissedUseCaseImpl> {

    /**
     * Nothing is cached, so every get returns a new instance around whatever repo the factory
     * returns.
     */
    override fun get(): IsBiometricsDismissedUseCaseImpl = newInstance(repoProvider.get())

    companion object {
        @JvmStatic
        fun create(repoProvider: BiometricsSettingsRepoImpl_Factory): IsBiometricsDismissedUseCaseImpl_Factory =
            IsBiometricsDismissedUseCaseImpl_Factory(repoProvider)

        @JvmStatic
        fun newInstance(repo: BiometricsSettingsRepo): IsBiometricsDismissedUseCaseImpl =
            IsBiometricsDismissedUseCaseImpl(repo)
    }
}
