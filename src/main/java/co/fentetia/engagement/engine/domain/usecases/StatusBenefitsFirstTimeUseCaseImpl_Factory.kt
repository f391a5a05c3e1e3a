/*
 * Dagger factory that gives StatusBenefitsFirstTimeUseCaseImpl its preferences from the app
 * initializer module.
 */
package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import dagger.internal.Factory

class StatusBenefitsFirstTimeUseCaseImpl_Factory(@JvmField val preferencesFactory: AppInitializerModule_ProvideSharedPreferencesFactory) : Factory<StatusBenefitsFirstTimeUseCaseImpl> {
    public override fun get(): StatusBenefitsFirstTimeUseCaseImpl {
        // The preferences come from the static provideSecurePreferences, called with the held
        // factory's module, not from that factory's own get().
        return StatusBenefitsFirstTimeUseCaseImpl(AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(preferencesFactory.module))
    }

    companion object
}
