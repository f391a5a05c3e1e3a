package co.fentetia.support.chat.config.di

import co.fentetia.support.chat.config.SupportChatConfig
import co.fentetia.support.chat.domain.config.SupportChatDomainConfig
import ns.d_2
import ns.i_2

class SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory(
    private val module: SupportChatConfigModule,
    private val configProvider: i_2<SupportChatConfig>,
) : d_2<SupportChatDomainConfig> {
    override fun get(): SupportChatDomainConfig = selectDomainConfig(module, configProvider.get())

    companion object {
        @JvmStatic
        fun selectDomainConfig(module: SupportChatConfigModule, config: SupportChatConfig): SupportChatDomainConfig =
            module.selectDomainConfig(config)
    }
}
