/*
 * Implements Dagger's Factory for GetQrFeesUseCaseImpl: each get call reads a Currency from the
 * currency module's factory and passes it to a new instance.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.common.core.domain.models.Currency

import dagger.internal.Factory

class GetQrFeesUseCaseImpl_Factory(
    private val provider: CurrencyModule_ProvidesCurrencyFactory
) : Factory<GetQrFeesUseCaseImpl> {
    override fun get(): GetQrFeesUseCaseImpl {
        // The cast throws ClassCastException if the provider yields something other than a
        // Currency.
        return GetQrFeesUseCaseImpl(provider.get() as Currency)
    }

    companion object
}
