/*
 * Dagger factory that wires StatusBenefitsUseCaseImpl from a diamond status data source factory
 * and the app initializer module's preferences.
 */
package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.engagement.engine.data.DiamondStatusDataSource_Factory
import co.fentetia.engagement.engine.domain.DiamondStatusRepository
import dagger.internal.Factory

class StatusBenefitsUseCaseImpl_Factory(@JvmField val repositoryFactory: DiamondStatusDataSource_Factory, @JvmField val preferencesFactory: AppInitializerModule_ProvideSharedPreferencesFactory) : Factory<StatusBenefitsUseCaseImpl> {
    public override fun get(): StatusBenefitsUseCaseImpl {
        // The data source is cast to DiamondStatusRepository, which throws ClassCastException if
        // it is not one. The preferences come from provideSecurePreferences, called on the held
        // factory's module.
        return StatusBenefitsUseCaseImpl(repositoryFactory.get() as DiamondStatusRepository, AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(preferencesFactory.module))
    }

    companion object
}
