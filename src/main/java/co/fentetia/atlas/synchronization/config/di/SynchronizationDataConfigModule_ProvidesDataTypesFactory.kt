/*
 * Provides the list of reader data types by walking the global config, then its data config, then
 * readerConfig.dataTypes, and it resolves each step again on every get.
 */
package co.fentetia.atlas.synchronization.config.di

import dagger.internal.Factory
import dagger.internal.Preconditions

class SynchronizationDataConfigModule_ProvidesDataTypesFactory(
    val dataConfigFactory: SynchronizationConfigModule_ProvideDataConfigFactory,
) : Factory<List<*>> {

    override fun get(): List<*> {
        val config = dataConfigFactory.get()
        val dataTypes = config.readerConfig.dataTypes
        Preconditions.checkNotNull(dataTypes, "Cannot return null from a non-@Nullable @Provides method")
        return dataTypes
    }

    companion object
}
