/*
 * Supplies DirectDebitRequestFormUiStateMapperImpl instances, taking a resolver from a provider
 * each time get is called.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform

import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class DirectDebitRequestFormUiStateMapperImpl_Factory(
    private val stringResourceResolverProvider: Provider<StringResourceResolver>
) : Factory<DirectDebitRequestFormUiStateMapperImpl> {

    /**
     * Calls the provider on every get, so each call builds a new mapper with whatever resolver the
     * provider returns.
     */
    override fun get(): DirectDebitRequestFormUiStateMapperImpl {
        return DirectDebitRequestFormUiStateMapperImpl(
            resolver = stringResourceResolverProvider.get()
        )
    }

    companion object {
        /**
         * Static entry point that wraps the given resolver factory as the provider.
         */
        @JvmStatic
        fun create(stringResourceResolver: StringResourceResolver_Factory): DirectDebitRequestFormUiStateMapperImpl_Factory {
            return DirectDebitRequestFormUiStateMapperImpl_Factory(
                stringResourceResolverProvider = stringResourceResolver
            )
        }
    }
}
