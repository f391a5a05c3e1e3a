/*
 * Builds DocumentRepoImpl by hand as a Dagger Factory. It takes both data sources from their
 * factories and creates the mapper and the IO dispatcher directly.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data

import co.fentetia.atlas.underwritingdocupload.impl.data.source.UploadDocumentStatusDataMapperImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory

class DocumentRepoImpl_Factory(private val remoteDataSourceFactory: co.fentetia.atlas.underwritingdocupload.impl.data.source.DocumentRemoteDataSourceImpl_Factory, private val tasksLocalDataSourceFactory: co.fentetia.atlas.underwritingdocupload.impl.data.source.DocumentTasksLocalDataSourceImpl_Factory) : Factory<co.fentetia.atlas.underwritingdocupload.impl.data.DocumentRepoImpl> {
    override fun get(): co.fentetia.atlas.underwritingdocupload.impl.data.DocumentRepoImpl {
        // Each get() builds a new repository with a new UploadDocumentStatusDataMapperImpl. The
        // arguments follow the constructor order: remote source, tasks source, mapper, dispatcher.
        return co.fentetia.atlas.underwritingdocupload.impl.data.DocumentRepoImpl(remoteDataSourceFactory.get(), tasksLocalDataSourceFactory.get(), UploadDocumentStatusDataMapperImpl(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
    }

}
