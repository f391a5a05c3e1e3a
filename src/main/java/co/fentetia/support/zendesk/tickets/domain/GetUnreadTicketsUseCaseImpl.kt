package co.fentetia.support.zendesk.tickets.domain

import co.fentetia.support.zendesk.tickets.data.sdk.ZendeskSupportRequestDataSourceImpl
import io.reactivex.Single

class GetUnreadTicketsUseCaseImpl(
    private val dataSource: ZendeskSupportRequestDataSourceImpl,
) {
    /**
     * Whether any of the user's tickets has a reply that was not read yet.
     */
    fun execute(): Single<Boolean> = dataSource.getUnreadRequests().map { it > 0 }
}
