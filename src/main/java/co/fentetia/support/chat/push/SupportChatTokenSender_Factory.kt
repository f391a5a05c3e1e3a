/*
 * Creates SupportChatTokenSender instances, reading both flags from their config module factories
 * on every get call and passing a newly made ZendeskTokenUpdaterImpl.
 */
package co.fentetia.support.chat.push

import co.fentetia.support.chat.config.di.SupportChatConfigModule_ProvidesArePushNotificationsEnabledFactory
import co.fentetia.support.chat.config.di.SupportChatConfigModule_ProvidesIsChatEnabledFactory
import ns.d_2
import ns.i_2

public class SupportChatTokenSender_Factory(
    chatEnabledFactory: SupportChatConfigModule_ProvidesIsChatEnabledFactory,
    private val pushEnabledFactory: SupportChatConfigModule_ProvidesArePushNotificationsEnabledFactory,
) : d_2<SupportChatTokenSender> {
    /**
     * The factory is stored under its i_2<Boolean> type, since get only needs the Boolean it
     * yields.
     */
    private val chatEnabledFactory: i_2<Boolean> = chatEnabledFactory

    override fun get(): SupportChatTokenSender = SupportChatTokenSender(
        isChatEnabled = chatEnabledFactory.get(),
        arePushNotificationsEnabled = pushEnabledFactory.get(),
        tokenUpdater = ZendeskTokenUpdaterImpl(),
    )
}
