package co.fentetia.support.zendesk.tickets.data.sdk

import ns.d_2

class ZendeskSupportRequestDataSourceImpl_Factory : d_2<ZendeskSupportRequestDataSourceImpl> {
    override fun get(): ZendeskSupportRequestDataSourceImpl = ZendeskSupportRequestDataSourceImpl()
}
