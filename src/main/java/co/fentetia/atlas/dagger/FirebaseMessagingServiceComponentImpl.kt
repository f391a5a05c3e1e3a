package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.zendesk.push.ZendeskFcmTokenSenderImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushMessageHandlerImpl
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.ZendeskTicketPushNotificationParser
import co.fentetia.atlas.zendesk.push.general.GeneralNotificationDisplayer
import co.fentetia.atlas.zendesk.push.general.GeneralPushMessageHandlerImpl
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator
import co.fentetia.firebase.BrazeFcmTokenSender_Factory
import co.fentetia.firebase.CombinedTokenSender
import co.fentetia.firebase.FirebaseMessagingServiceComponent
import co.fentetia.firebase.PushMessageHandler
import co.fentetia.firebase.TalaFirebaseMessagingService
import co.fentetia.support.chat.config.di.SupportChatConfigModule
import co.fentetia.support.chat.config.di.SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory
import co.fentetia.support.chat.push.SupportChatPushMessageHandler
import co.fentetia.support.chat.push.SupportChatTokenSender
import co.fentetia.support.chat.push.ZendeskPushHandlerImpl
import co.fentetia.support.chat.push.ZendeskTokenUpdaterImpl
import co.fentetia.support.zendesk.presentation.ZendeskPushObserverImpl
import com.google.common.collect.ImmutableSet
import zendesk.support.Support

internal class FirebaseMessagingServiceComponent_Factory(val appComponent: AppInitializerComponentImpl) :
    FirebaseMessagingServiceComponent.Factory {
    override fun createComponent(): FirebaseMessagingServiceComponent = FirebaseMessagingServiceComponentImpl(appComponent)
}

/**
 * The push-message service's component: the Zendesk ticket, general and support-chat handlers, and the token
 * senders of Zendesk, Braze and the support chat, which the FCM token worker retries.
 */
internal class FirebaseMessagingServiceComponentImpl(private val appComponent: AppInitializerComponentImpl) :
    FirebaseMessagingServiceComponent {
    override fun inject(service: TalaFirebaseMessagingService) {
        val context = appComponent.provideContextProvider
        val channelConfigurator = NotificationsChannelConfigurator_Factory.create(context)
        val supportChat = SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory(
            SupportChatConfigModule(), appComponent.provideSupportChatConfigProvider,
        ).get()
        service.messageHandlers = ImmutableSet.of<PushMessageHandler>(
            ZendeskPushMessageHandlerImpl(
                ZendeskTicketPushNotificationParser(),
                ZendeskPushNotificationDisplayer_Factory.create(
                    context, channelConfigurator.widen(),
                    ZendeskPushNotificationsIdsStorage_Factory.create(appComponent.securePreferencesProvider).widen(),
                    co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory.create(appComponent.securePreferencesProvider),
                ).get(),
                ZendeskPushObserverImpl(Support.INSTANCE, context.get()),
            ),
            GeneralPushMessageHandlerImpl(GeneralNotificationDisplayer(
                context.get(), channelConfigurator.get(), UniqueNotificationIdGenerator(appComponent.securePreferencesProvider.get()),
            )),
            SupportChatPushMessageHandler(ZendeskPushHandlerImpl(context.get().applicationContext), supportChat.chatEnabled, supportChat.pushEnabled),
        )
        service.combinedTokenSender = CombinedTokenSender(
            ImmutableSet.of(
                ZendeskFcmTokenSenderImpl_Factory(appComponent.zendeskSdkConfiguratorImplProvider).get(),
                BrazeFcmTokenSender_Factory(appComponent.provideBrazeProvider).get(),
                SupportChatTokenSender(supportChat.chatEnabled, supportChat.pushEnabled, ZendeskTokenUpdaterImpl()),
            ),
            appComponent.workManagerHolder.get(),
        )
    }
}
