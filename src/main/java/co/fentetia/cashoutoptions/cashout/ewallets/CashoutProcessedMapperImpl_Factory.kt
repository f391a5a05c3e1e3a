/*
 * Dagger factory for CashoutProcessedMapperImpl. Each get call asks the StringResourceResolver
 * factory for a resolver and builds a new mapper from it.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import dagger.internal.Factory

class CashoutProcessedMapperImpl_Factory(
     private val stringResourceResolverProvider: StringResourceResolver_Factory ,
) : Factory<CashoutProcessedMapperImpl> {
    override fun `get`(): CashoutProcessedMapperImpl = CashoutProcessedMapperImpl(
            stringResourceResolverProvider.`get`(),
        )

    companion object {
    }
}
