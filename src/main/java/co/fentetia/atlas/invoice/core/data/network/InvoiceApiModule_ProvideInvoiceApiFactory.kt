/*
 * Produces InvoiceDataSource on demand: get pulls a ServicesGenerator from the stored provider,
 * then passes it to the module's provide method, whose null result is rejected with a
 * NullPointerException.
 */
package co.fentetia.atlas.invoice.core.data.network

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class InvoiceApiModule_ProvideInvoiceApiFactory(
    generatorProvider: ServicesGenerator_Factory
) : Factory<InvoiceDataSource> {
    /**
     * Kept as a Provider, so get resolves the generator at call time, not at construction.
     */
    private val generatorProvider: Provider<ServicesGenerator> = generatorProvider

    override fun get(): InvoiceDataSource {
        return provideInvoiceApi(generatorProvider.get())
    }

    companion object {
        @JvmStatic
        fun provideInvoiceApi(generator: ServicesGenerator): InvoiceDataSource {
            return Preconditions.checkNotNull(
                InvoiceApiModule.provideInvoiceApi(generator),
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }
}
