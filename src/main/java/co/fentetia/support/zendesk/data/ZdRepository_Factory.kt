/*
 * Creates ZdRepository instances, taking the API from the provider and a new TicketFieldMapper
 * each time; newInstance does the construction for callers that already hold both.
 */
package co.fentetia.support.zendesk.data

import co.fentetia.support.zendesk.dagger.ReasonForContactModule_Companion_ProvideZdApiFactory

import dagger.internal.d

class ZdRepository_Factory(
  private val apiProvider: ReasonForContactModule_Companion_ProvideZdApiFactory,
) : d<ZdRepository> {

  override fun get(): ZdRepository {
    // Each get() returns a new repository; nothing is cached.
    return newInstance(apiProvider.get(), TicketFieldMapper())
  }

  companion object {
    fun newInstance(api: ZdApi, mapper: TicketFieldMapper): ZdRepository {
      return ZdRepository(api, mapper)
    }
  }
}
