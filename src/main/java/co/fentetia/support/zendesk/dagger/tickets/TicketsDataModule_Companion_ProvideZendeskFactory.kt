/*
 * A d_2 object whose get returns the module's Zendesk instance, throwing NullPointerException on
 * null.
 */
package co.fentetia.support.zendesk.dagger.tickets

import ns.d_2

import zendesk.core.Zendesk

internal object TicketsDataModule_Companion_ProvideZendeskFactory : d_2<Zendesk> {
    override fun get(): Zendesk = TicketsDataModule.provideZendesk()
        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
