package co.fentetia.atlas.synchronization

import co.fentetia.datareaders.models.DataType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds the synchronizer and the data types that it reads. The loan flow synchronizes on the
 * caller's thread; the LPS application flow uploads through [deviceDataUploader] on [scope].
 */
class ReadDeviceDataTaskImpl @Inject constructor(
    val dataSynchronizer: DataSynchronizer,
    val dataReaders: List<DataType>,
) : ReadDeviceDataTask {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val deviceDataUploader = DeviceDataUploader()

    inner class DeviceDataUploader {
        fun upload(documentName: String, scope: CoroutineScope): Job =
            scope.launch { dataSynchronizer.synchronize(documentName, dataReaders) }
    }
}
