/*
 * Implements the empty interface as a holder for an injected ZdRepo. Anvil contributes it as the
 * binding for GetZendeskTicketFieldsUseCase in the ActivityScope graph.
 */
package co.fentetia.support.zendesk.domain

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.support.zendesk.data.ZdRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    ActivityScope::class,
    boundType = GetZendeskTicketFieldsUseCase::class
)
class GetZendeskTicketFieldsUseCaseImpl @Inject constructor(
    val repository: ZdRepo
) : GetZendeskTicketFieldsUseCase
