/*
 * A d_2 whose get builds a new ZdRepo on each call from the API factory's result and a fresh
 * TicketFieldMapper.
 */
package co.fentetia.support.zendesk.data

import co.fentetia.support.zendesk.dagger.ReasonForContactModule_Companion_ProvideZdApiFactory

import ns.d_2

class ZdRepo_Factory
constructor(private val zdApiFactory: ReasonForContactModule_Companion_ProvideZdApiFactory) : d_2<ZdRepo> {
    override fun get(): ZdRepo {
        return ZdRepo(zdApiFactory.get(), TicketFieldMapper())
    }

    companion object
}
