package co.fentetia.support.zendesk.tickets.domain

import co.fentetia.support.zendesk.tickets.data.sdk.ZendeskSupportRequestDataSourceImpl
import ns.d_2
import ns.i_2

class GetUnreadTicketsUseCaseImpl_Factory(
    private val dataSourceProvider: i_2<ZendeskSupportRequestDataSourceImpl>,
) : d_2<GetUnreadTicketsUseCaseImpl> {
    override fun get(): GetUnreadTicketsUseCaseImpl = GetUnreadTicketsUseCaseImpl(dataSourceProvider.get())
}
