/*
 * Keeps the data source factory that DocumentUploadWorker_AssistedFactory_Impl reads for each
 * worker it creates.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data.worker

import co.fentetia.atlas.underwritingdocupload.impl.data.source.DocumentRemoteDataSourceImpl_Factory

class DocumentUploadWorker_Factory(
    val dataSourceFactory: DocumentRemoteDataSourceImpl_Factory,
) {
    companion object
}
