package co.fentetia.atlas.synchronization

import co.fentetia.datareaders.models.DataType
import dagger.internal.Factory
import javax.inject.Provider

class ReadDeviceDataTaskImpl_Factory(
    private val dataSynchronizerProvider: Provider<out DataSynchronizer>,
    private val dataReadersProvider: Provider<out List<DataType>>,
) : Factory<ReadDeviceDataTaskImpl> {

    override fun get(): ReadDeviceDataTaskImpl =
        ReadDeviceDataTaskImpl(dataSynchronizerProvider.get(), dataReadersProvider.get())

    companion object {
        @JvmStatic
        fun create(
            dataSynchronizerProvider: Provider<out DataSynchronizer>,
            dataReadersProvider: Provider<out List<DataType>>,
        ): ReadDeviceDataTaskImpl_Factory = ReadDeviceDataTaskImpl_Factory(dataSynchronizerProvider, dataReadersProvider)
    }
}
