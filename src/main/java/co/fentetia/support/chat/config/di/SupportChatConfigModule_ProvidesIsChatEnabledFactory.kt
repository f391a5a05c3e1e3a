package co.fentetia.support.chat.config.di

import co.fentetia.support.chat.domain.config.SupportChatDomainConfig
import ns.d_2
import ns.i_2

class SupportChatConfigModule_ProvidesIsChatEnabledFactory(
    private val module: SupportChatConfigModule,
    private val domainConfigProvider: i_2<SupportChatDomainConfig>,
) : d_2<Boolean> {
    override fun get(): Boolean = module.providesIsChatEnabled(domainConfigProvider.get())
}
