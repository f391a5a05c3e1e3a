/*
 * Builds a ViewLoanDocumentViewModelImpl from four injected providers, and asks each one for its
 * value only when get() is called.
 */
package co.fentetia.atlas.loans.repayment.viewloanagreement.presentation

import co.fentetia.atlas.loans.repayment.viewloanagreement.dagger.ViewLoanDocumentActivityModule_Companion_ProvideCacheDirectoryFactory
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideUrlFactory
import co.fentetia.dss.download.DocumentsDownloader
import co.fentetia.dss.download.DocumentsDownloaderImpl_Factory
import co.fentetia.dss.upload.DataHandlerHostUrl
import co.fentetia.usersession.SessionInfoStorage
import ns.d_2
import ns.i_2

class ViewLoanDocumentViewModelImpl_Factory(
  cacheDirectory: ViewLoanDocumentActivityModule_Companion_ProvideCacheDirectoryFactory,
  url: DataSynchronizerModule_ProvideUrlFactory,
  val downloader: DocumentsDownloaderImpl_Factory,
  val storage: i_2<*>,
) : d_2<Any> {
  /**
   * Both constructor factories are stored as untyped providers, so get() has to cast their values
   * back to concrete types.
   */
  val cacheDirectory: i_2<*> = cacheDirectory
  val url: i_2<*> = url

  /**
   * Each call pulls a fresh value from every provider and passes them in constructor order: cache
   * directory, host URL, downloader, session storage. A provider that yields the wrong type throws
   * ClassCastException.
   */
  override fun get(): Any {
    return ViewLoanDocumentViewModelImpl(
      cacheDirectory.get() as String,
      url.get() as DataHandlerHostUrl,
      downloader.get() as DocumentsDownloader,
      storage.get() as SessionInfoStorage,
    )
  }

  companion object
}
