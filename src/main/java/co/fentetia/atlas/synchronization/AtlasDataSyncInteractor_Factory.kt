package co.fentetia.atlas.synchronization

import android.content.Context
import co.fentetia.dss.upload.DocumentUploader
import dagger.internal.Factory
import javax.inject.Provider

class AtlasDataSyncInteractor_Factory(
    private val contextProvider: Provider<out Context>,
    private val readerProvider: Provider<out DataSynchronizer>,
    private val documentUploaderProvider: Provider<out DocumentUploader>,
) : Factory<AtlasDataSyncInteractor> {

    override fun get(): AtlasDataSyncInteractor =
        AtlasDataSyncInteractor(contextProvider.get(), readerProvider.get(), documentUploaderProvider)
}
