/*
 * A d_2 object whose get returns the module's request provider, passing null through unchanged.
 */
package co.fentetia.support.zendesk.dagger.tickets

import ns.d_2

import zendesk.support.RequestProvider

internal object TicketsDataModule_Companion_ProvideZendeskRequestProviderFactory : d_2<RequestProvider?> {
    override fun get(): RequestProvider? = TicketsDataModule.provideZendeskRequestProvider()
}
