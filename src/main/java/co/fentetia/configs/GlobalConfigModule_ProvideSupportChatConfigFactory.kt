/*
 * Supplies SupportChatConfig for injection by reading supportChatConfig from the GlobalConfigs
 * that the stored provider returns. No result is cached, so each get() reads it again.
 */
package co.fentetia.configs

import co.fentetia.support.chat.config.SupportChatConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class GlobalConfigModule_ProvideSupportChatConfigFactory(
    globalConfigProvider: GlobalConfigModule_ProvideGlobalConfigFactory
) : Factory<SupportChatConfig> {
    private val globalConfigProvider: i_2<GlobalConfigs> = globalConfigProvider

    override fun get(): SupportChatConfig {
        val globalConfig = globalConfigProvider.get()
        // A null supportChatConfig throws NullPointerException.
        return Preconditions.checkNotNull(globalConfig.supportChatConfig, "Cannot return null from a non-@Nullable @Provides method")
    }
}
