/*
 * Dagger factory for the use case. Each get() call asks the repo factory for a ZdRepo and passes
 * it to newInstance, which only calls the constructor. JvmStatic exposes newInstance as a static
 * method to Java callers.
 */
package co.fentetia.support.zendesk.domain

import co.fentetia.support.zendesk.data.ZdRepo
import co.fentetia.support.zendesk.data.ZdRepo_Factory
import dagger.internal.Factory

class GetZendeskTicketFieldsUseCaseImpl_Factory(
  private val repoProvider: ZdRepo_Factory
) : Factory<GetZendeskTicketFieldsUseCaseImpl> {
  public override fun `get`(): GetZendeskTicketFieldsUseCaseImpl =
      newInstance(repoProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(repo: ZdRepo): GetZendeskTicketFieldsUseCaseImpl =
        GetZendeskTicketFieldsUseCaseImpl(repo)
  }
}
