/*
 * Injects the push messaging service with its set of message handlers and a combined token sender,
 * building every object afresh on each inject call from parent-component values. Message handling
 * is split among a Zendesk ticket handler, a general notification handler and a support chat
 * handler. Token sending goes to Zendesk, Braze and support chat senders. The support chat parts
 * take their chat and push flags from the support chat config selected through the parent's
 * support chat config module.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.main.presentation.MainScreenIntentFactoryImpl
import co.fentetia.atlas.zendesk.push.ZendeskFcmTokenSenderImpl
import co.fentetia.atlas.zendesk.push.ZendeskPushMessageHandlerImpl
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage
import co.fentetia.atlas.zendesk.push.ZendeskTicketPushNotificationParser
import co.fentetia.atlas.zendesk.push.general.GeneralNotificationDisplayer
import co.fentetia.atlas.zendesk.push.general.GeneralPushMessageHandlerImpl
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator
import co.fentetia.firebase.BrazeFcmTokenSender
import co.fentetia.firebase.CombinedTokenSender
import co.fentetia.firebase.FirebaseMessagingServiceComponent
import co.fentetia.firebase.TalaFirebaseMessagingService
import co.fentetia.firebase.analytics.BrazeFcmTokenSenderAnalyticsImpl
import co.fentetia.support.chat.config.di.SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory
import co.fentetia.support.chat.push.SupportChatPushMessageHandler
import co.fentetia.support.chat.push.SupportChatTokenSender
import co.fentetia.support.chat.push.ZendeskPushHandlerImpl
import co.fentetia.support.chat.push.ZendeskTokenUpdaterImpl
import co.fentetia.support.zendesk.presentation.ZendeskPushObserverImpl
import co.fentetia.support.zendesk.presentation.deeplink.RequestActivityIntentProviderImpl
import com.google.common.collect.ImmutableSet
import ls.b_2
import ns.c_2
import zendesk.support.Support

internal class `DaggerAppInitializerComponent$FirebaseMessagingServiceComponent_09e60d0eImpl`(
  val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : FirebaseMessagingServiceComponent {
  /**
   * Sets messageHandlers before combinedTokenSender; neither assignment reads the other, so their
   * order does not affect the result.
   */
  override fun inject(service: TalaFirebaseMessagingService) {
    // ImmutableSet keeps insertion order, so the handlers iterate as Zendesk, general, then
    // support chat. The Zendesk and general displayers each get their own
    // UniqueNotificationIdGenerator, and each generator has the secure preferences set through
    // also before it is passed on. globalConfigs() and selectDomainConfig are called once for
    // chatEnabled and again for pushEnabled, so the two flags come from separate reads.
    service.messageHandlers =
        ImmutableSet.of(ZendeskPushMessageHandlerImpl(ZendeskTicketPushNotificationParser(),
        ZendeskPushNotificationDisplayer(appInitializerComponent.appInitializerModule.context,
        appInitializerComponent.provideUnderwritingProvider.get(),
        ZendeskPushNotificationsIdsStorage(appInitializerComponent.securePreferences()),
        UniqueNotificationIdGenerator().also { it.preferences = appInitializerComponent.securePreferences() },
        RequestActivityIntentProviderImpl(), MainScreenIntentFactoryImpl()),
        ZendeskPushObserverImpl(Support.INSTANCE.also { b_2.m(it, "Cannot return null from a non-@Nullable @Provides method") },
        appInitializerComponent.appInitializerModule.context)),
        GeneralPushMessageHandlerImpl(GeneralNotificationDisplayer(appInitializerComponent.appInitializerModule.context,
        appInitializerComponent.provideUnderwritingProvider.get(),
        UniqueNotificationIdGenerator().also { it.preferences = appInitializerComponent.securePreferences() })),
        SupportChatPushMessageHandler(ZendeskPushHandlerImpl(appInitializerComponent.appInitializerModule.context.applicationContext.also { b_2.o(it) }),
        SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory.selectDomainConfig(appInitializerComponent.supportChatConfigModule,
        appInitializerComponent.globalConfigs().supportChatConfig.also { b_2.m(it, "Cannot return null from a non-@Nullable @Provides method") }).chatEnabled,
        SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory.selectDomainConfig(appInitializerComponent.supportChatConfigModule,
        appInitializerComponent.globalConfigs().supportChatConfig.also { b_2.m(it, "Cannot return null from a non-@Nullable @Provides method") }).pushEnabled))
    // The Zendesk and Braze senders take the results of c_2.a over the parent's configurator and
    // Braze providers. The support chat sender repeats the two-flag config lookup. The resulting
    // sender set goes to CombinedTokenSender together with the work manager holder read from the
    // parent.
    service.combinedTokenSender =
        CombinedTokenSender(ImmutableSet.of(ZendeskFcmTokenSenderImpl(c_2.a(appInitializerComponent.zendeskSdkConfiguratorFactoryProvider)),
        BrazeFcmTokenSender(c_2.a(appInitializerComponent.brazeFactoryProvider),
        BrazeFcmTokenSenderAnalyticsImpl()),
        SupportChatTokenSender(SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory.selectDomainConfig(appInitializerComponent.supportChatConfigModule,
            appInitializerComponent.globalConfigs().supportChatConfig.also { b_2.m(it, "Cannot return null from a non-@Nullable @Provides method") }).chatEnabled,
        SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory.selectDomainConfig(appInitializerComponent.supportChatConfigModule,
            appInitializerComponent.globalConfigs().supportChatConfig.also { b_2.m(it, "Cannot return null from a non-@Nullable @Provides method") }).pushEnabled,
        ZendeskTokenUpdaterImpl())),
        appInitializerComponent.safeWorkManagerHolderProvider.get())
  }
}
