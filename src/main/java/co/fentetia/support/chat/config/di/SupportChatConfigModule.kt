package co.fentetia.support.chat.config.di

import co.fentetia.support.chat.config.SupportChatConfig
import co.fentetia.support.chat.domain.config.SupportChatDomainConfig
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Derives the chat's domain settings and its two flags from the environment's SupportChatConfig.
 */
@Module
class SupportChatConfigModule {

    @Provides
    fun selectDomainConfig(config: SupportChatConfig): SupportChatDomainConfig =
        SupportChatDomainConfig(chatEnabled = config.isEnabled, pushEnabled = config.arePushNotificationsEnabled)

    @Provides
    fun providesIsChatEnabled(config: SupportChatDomainConfig): Boolean = config.chatEnabled

    @Provides
    @Named("pushNotificationsEnabled")
    fun providesArePushNotificationsEnabled(config: SupportChatDomainConfig): Boolean = config.pushEnabled
}
