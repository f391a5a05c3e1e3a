/*
 * Builds InvoiceRepoImpl instances for the dependency graph. The data source and the local file
 * source come from the providers passed at construction. The mapper is newly created and the IO
 * dispatcher is taken from CoroutineModule on every get call. The static create function wires in
 * those two providers.
 */
package co.fentetia.atlas.invoice.core.data

import co.fentetia.atlas.invoice.core.data.network.InvoiceApiModule_ProvideInvoiceApiFactory
import co.fentetia.atlas.invoice.core.data.network.InvoiceDataSource
import co.fentetia.atlas.invoice.core.data.network.mapper.AccountStatementsDtoToDomainMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.FileLocalDataSource
import co.fentetia.common.core.data.FileLocalDataSourceImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class InvoiceRepoImpl_Factory(
    private val invoiceDataSourceProvider: Provider<InvoiceDataSource>,
    private val fileLocalDataSourceProvider: FileLocalDataSourceImpl_Factory,
) : Factory<InvoiceRepoImpl> {
    /**
     * Each call builds a separate repository with its own mapper, so no instance is shared between
     * calls.
     */
    override fun get(): InvoiceRepoImpl {
        return InvoiceRepoImpl(
            invoiceDataSourceProvider.get(),
            fileLocalDataSourceProvider.get() as FileLocalDataSource,
            AccountStatementsDtoToDomainMapper(),
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
        )
    }

    companion object {
        @JvmStatic
        fun create(
            invoiceDataSource: InvoiceApiModule_ProvideInvoiceApiFactory,
            fileLocalDataSource: FileLocalDataSourceImpl_Factory,
        ): InvoiceRepoImpl_Factory {
            return InvoiceRepoImpl_Factory(invoiceDataSource, fileLocalDataSource)
        }
    }
}
