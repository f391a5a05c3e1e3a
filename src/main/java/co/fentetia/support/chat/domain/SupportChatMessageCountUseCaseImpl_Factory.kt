package co.fentetia.support.chat.domain

import co.fentetia.support.chat.zendesk.ZendeskEventRepo
import co.fentetia.support.chat.zendesk.ZendeskMessagesCountRepo
import ns.d_2
import ns.i_2

class SupportChatMessageCountUseCaseImpl_Factory(
    private val isChatEnabledProvider: i_2<Boolean>,
    private val messagesCountRepoProvider: i_2<ZendeskMessagesCountRepo>,
    private val eventRepoProvider: i_2<ZendeskEventRepo>,
) : d_2<SupportChatMessageCountUseCaseImpl> {
    override fun get(): SupportChatMessageCountUseCaseImpl = SupportChatMessageCountUseCaseImpl(
        isChatEnabledProvider.get(), messagesCountRepoProvider.get(), eventRepoProvider.get(),
    )
}
