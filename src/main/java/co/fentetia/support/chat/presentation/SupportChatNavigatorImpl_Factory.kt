/*
 * Builds a SupportChatNavigatorImpl on request: get asks the launcher factory and the config
 * factory for one value each and passes both to the constructor, so every get call yields a new
 * navigator.
 */
package co.fentetia.support.chat.presentation

import co.fentetia.support.chat.config.di.SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory
import co.fentetia.support.chat.domain.config.SupportChatDomainConfig
import co.fentetia.support.chat.zendesk.ZendeskChatLauncherImpl_Factory
import ns.d_2
import ns.i_2

public class SupportChatNavigatorImpl_Factory(
    private val launcherFactory: ZendeskChatLauncherImpl_Factory,
    private val configFactory: i_2<SupportChatDomainConfig>,
) : d_2<SupportChatNavigatorImpl> {
    override fun get(): SupportChatNavigatorImpl = SupportChatNavigatorImpl(
        chatLauncher = launcherFactory.get(),
        supportChatDomainConfig = configFactory.get(),
    )

    public companion object {
        // JvmStatic lets Java callers reach create on the class itself, and the config module
        // factory passed here becomes the config source.
        @JvmStatic
        public fun create(
            launcherFactory: ZendeskChatLauncherImpl_Factory,
            supportChatConfig: SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory,
        ): SupportChatNavigatorImpl_Factory = SupportChatNavigatorImpl_Factory(launcherFactory, supportChatConfig)
    }
}
