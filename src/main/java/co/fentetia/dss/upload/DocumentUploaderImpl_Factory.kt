/*
 * Creates DocumentUploaderImpl instances for dependency injection. get reads the URL store,
 * session storage and host URL from the objects passed in on every call, and builds the checksum
 * generator and analytics object itself. create only stores those three sources, and newInstance
 * passes all six dependencies to the constructor in order.
 */
package co.fentetia.dss.upload

import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideUrlFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.dss.checksum.XxHashChecksumGenerator
import co.fentetia.dss.upload.analytics.DocumentUploadAnalytics
import co.fentetia.dss.upload.tus.SharedPreferenceTusUrlStore
import co.fentetia.dss.upload.tus.SharedPreferenceTusUrlStore_Factory
import co.fentetia.usersession.SessionInfoStorage

import kotlinx.coroutines.CoroutineDispatcher

import ns.d_2
import ns.i_2

class DocumentUploaderImpl_Factory(
    private val tusUrlStoreProvider: i_2<SharedPreferenceTusUrlStore>,
    private val sessionInfoStorageProvider: i_2<SessionInfoStorage>,
    private val hostUrlProvider: DataSynchronizerModule_ProvideUrlFactory,
) : d_2<DocumentUploaderImpl> {

    /**
     * Every call returns a new uploader with its own XxHashChecksumGenerator and
     * DocumentUploadAnalytics. The dispatcher comes from
     * CoroutineModule_ProvideIODispatcherFactory rather than from a constructor argument.
     */
    override fun get(): DocumentUploaderImpl = newInstance(
        tusUrlStoreProvider.get(),
        XxHashChecksumGenerator(),
        sessionInfoStorageProvider.get(),
        hostUrlProvider.get(),
        DocumentUploadAnalytics(),
        CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
    )

    companion object {
        // The SharedPreferenceTusUrlStore_Factory passed in here serves as the URL store source
        // that get reads from.
        fun create(
            sharedPreferenceTusUrlStore: SharedPreferenceTusUrlStore_Factory,
            sessionInfoStorage: i_2<SessionInfoStorage>,
            hostUrlProvider: DataSynchronizerModule_ProvideUrlFactory,
        ): DocumentUploaderImpl_Factory =
            DocumentUploaderImpl_Factory(
                sharedPreferenceTusUrlStore,
                sessionInfoStorage,
                hostUrlProvider,
            )

        fun newInstance(
            tusUrlStore: SharedPreferenceTusUrlStore,
            checksumGenerator: XxHashChecksumGenerator,
            sessionInfoStorage: SessionInfoStorage,
            hostUrl: DataHandlerHostUrl,
            analytics: DocumentUploadAnalytics,
            ioDispatcher: CoroutineDispatcher
        ): DocumentUploaderImpl =
            DocumentUploaderImpl(tusUrlStore,checksumGenerator, sessionInfoStorage, hostUrl, analytics, ioDispatcher)
    }
}
