/*
 * Dependency-injection factory for DocumentsDownloaderImpl. create stores the context factory, the
 * session-storage provider, the URL factory and the OkHttp-decorator factory. Each get call pulls
 * one value from each of them and casts it to the matching constructor type. It then builds a new
 * downloader through newInstance. A provider that yields another type fails at its cast with
 * ClassCastException.
 */
package co.fentetia.dss.download

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideUrlFactory
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.dss.upload.DataHandlerHostUrl
import co.fentetia.usersession.SessionInfoStorage
import ns.Factory
import ns.Provider

class DocumentsDownloaderImpl_Factory(
  private val contextProvider: Provider<*>,
  private val sessionInfoStorageProvider: Provider<*>,
  private val dataHandlerHostUrlProvider: Provider<*>,
  private val okHttpDecoratorProvider: AppOkHttpDecorator_Factory,
) : Factory<DocumentsDownloaderImpl> {
  override fun `get`(): DocumentsDownloaderImpl = newInstance(contextProvider.`get`() as Context,
      sessionInfoStorageProvider.`get`() as SessionInfoStorage,
      dataHandlerHostUrlProvider.`get`() as DataHandlerHostUrl, okHttpDecoratorProvider.`get`() as
      OkHttpDecorator)

  public companion object {
    @JvmStatic
    public fun create(
        context: AppInitializerModule_ProvideContextFactory,
        sessionInfoStorage: Provider<*>,
        dataHandlerHostUrl: DataSynchronizerModule_ProvideUrlFactory,
        okHttpDecorator: AppOkHttpDecorator_Factory,
    ): DocumentsDownloaderImpl_Factory = DocumentsDownloaderImpl_Factory(context,
        sessionInfoStorage, dataHandlerHostUrl, okHttpDecorator)

    @JvmStatic
    public fun newInstance(
        context: Context,
        sessionInfoStorage: SessionInfoStorage,
        dataHandlerHostUrl: DataHandlerHostUrl,
        okHttpDecorator: OkHttpDecorator,
    ): DocumentsDownloaderImpl = DocumentsDownloaderImpl(context, sessionInfoStorage,
        dataHandlerHostUrl, okHttpDecorator)
  }
}
