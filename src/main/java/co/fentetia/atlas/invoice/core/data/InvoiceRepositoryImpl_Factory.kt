/*
 * Builds InvoiceRepositoryImpl for Dagger by wiring its four constructor arguments. Only the data
 * source and the local file store come from the supplied providers, while the mapper and the IO
 * dispatcher are obtained inside get().
 */
package co.fentetia.atlas.invoice.core.data

import co.fentetia.atlas.invoice.core.data.network.InvoiceApiModule_ProvideInvoiceApiFactory
import co.fentetia.atlas.invoice.core.data.network.InvoiceDataSource
import co.fentetia.atlas.invoice.core.data.network.mapper.AccountStatementsDtoToDomainMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.FileLocalDataSourceImpl_Factory

import dagger.internal.Factory
import dagger.internal.Provider

class InvoiceRepositoryImpl_Factory(
  private val invoiceDataSourceProvider: Provider<InvoiceDataSource>,
  private val fileLocalDataSourceProvider: FileLocalDataSourceImpl_Factory,
) : Factory<InvoiceRepositoryImpl> {
  /**
   * Each call builds a new repository with a new mapper, because nothing here caches the instance.
   */
  override fun `get`(): InvoiceRepositoryImpl = InvoiceRepositoryImpl(
      invoiceDataSourceProvider.`get`(),
      fileLocalDataSourceProvider.`get`(),
      AccountStatementsDtoToDomainMapper(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
  )

  companion object {
    // JvmStatic lets Java callers invoke create on the class itself.
    @JvmStatic
    fun create(
      invoiceDataSource: InvoiceApiModule_ProvideInvoiceApiFactory,
      fileLocalDataSourceProvider: FileLocalDataSourceImpl_Factory,
    ): InvoiceRepositoryImpl_Factory = InvoiceRepositoryImpl_Factory(
        invoiceDataSource,
        fileLocalDataSourceProvider,
    )
  }
}
