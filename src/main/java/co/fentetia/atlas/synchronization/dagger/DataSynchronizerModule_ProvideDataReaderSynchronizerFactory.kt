/*
 * Binds DataSyncInteractor to the interactor its factory produces on each get. The module
 * parameter is neither stored nor read.
 */
package co.fentetia.atlas.synchronization.dagger

import co.fentetia.atlas.synchronization.AtlasDataSyncInteractor_Factory
import co.fentetia.atlas.synchronization.domain.DataSyncInteractor
import dagger.internal.Factory

class DataSynchronizerModule_ProvideDataReaderSynchronizerFactory(
    module: DataSynchronizerModule,
    val interactorFactory: AtlasDataSyncInteractor_Factory,
) : Factory<DataSyncInteractor> {

    override fun get(): DataSyncInteractor = interactorFactory.get()

    companion object
}
