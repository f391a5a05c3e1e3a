/*
 * Binds DocumentUploader to whatever the implementation factory returns on each get. The module
 * argument is accepted but is neither stored nor used.
 */
package co.fentetia.atlas.synchronization.dagger

import co.fentetia.dss.upload.DocumentUploader
import co.fentetia.dss.upload.DocumentUploaderImpl_Factory
import dagger.internal.Factory

class DataSynchronizerModule_ProvideAtlasDocumentUploaderFactory(
    module: DataSynchronizerModule,
    val documentUploaderFactory: DocumentUploaderImpl_Factory,
) : Factory<DocumentUploader> {

    override fun get(): DocumentUploader = documentUploaderFactory.get()

    companion object
}
