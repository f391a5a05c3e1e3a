package co.fentetia.atlas.synchronization

import co.fentetia.datareaders.models.DataType

/**
 * Reads the given data types from the device into the document named [documentName].
 */
interface DataSynchronizer {
    fun synchronize(documentName: String, dataReaders: List<DataType>)
}
