/*
 * Provides DataSynchronizer by passing through whatever the given provider returns, and it makes
 * no instance of its own.
 */
package co.fentetia.atlas.synchronization.dagger

import co.fentetia.atlas.synchronization.DataSynchronizer
import dagger.internal.Factory
import dagger.internal.Provider

class DataSynchronizerModule_ProvideUploadWorkerEnqueuerFactory(
    val module: DataSynchronizerModule,
    val dataSynchronizerProvider: Provider<DataSynchronizer>,
) : Factory<DataSynchronizer> {

    /**
     * The module is stored but not read here. The lifetime and sharing of the returned
     * synchronizer depend entirely on dataSynchronizerProvider.
     */
    override fun get(): DataSynchronizer {
        val synchronizer = dataSynchronizerProvider.get()
        return synchronizer
    }

    companion object {

        fun create(
            module: DataSynchronizerModule,
            dataSynchronizerProvider: Provider<DataSynchronizer>,
        ): DataSynchronizerModule_ProvideUploadWorkerEnqueuerFactory =
            DataSynchronizerModule_ProvideUploadWorkerEnqueuerFactory(module, dataSynchronizerProvider)
    }
}
