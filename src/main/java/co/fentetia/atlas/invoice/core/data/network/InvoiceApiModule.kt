/*
 * Contributes an InvoiceDataSource binding to the AppScope graph, built by ServicesGenerator from
 * the interface's annotations.
 */
package co.fentetia.atlas.invoice.core.data.network

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
internal abstract class InvoiceApiModule {
    companion object {
        @Provides
        fun provideInvoiceApi(
            servicesGenerator: ServicesGenerator
        ): InvoiceDataSource {
            // Unscoped, so Dagger calls createService again for each injection request.
            return servicesGenerator.createService(InvoiceDataSource::class.java)
        }
    }
}
