/*
 * Builds a ZendeskPushNotificationDisplayer by calling get() on each of its four constructor
 * fields at the moment of the request. It then creates RequestActivityIntentProviderImpl and
 * MainScreenIntentFactoryImpl itself instead of taking them as inputs. The companion create
 * function only passes its arguments on to the constructor under the field names. Nothing is
 * cached, so every get() returns a new displayer built from whatever the fields give back at that
 * moment.
 */
package co.fentetia.atlas.zendesk.push

import android.content.Context
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator
import co.fentetia.atlas.main.presentation.MainScreenIntentFactoryImpl
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.support.zendesk.presentation.deeplink.RequestActivityIntentProviderImpl
import ns.d_2
import ns.i_2

class ZendeskPushNotificationDisplayer_Factory(
    private val contextProvider: i_2<Context>,
    private val notificationsChannelConfiguratorProvider: i_2<NotificationsChannelConfigurator>,
    private val pushNotificationsIdsStorageProvider: i_2<ZendeskPushNotificationsIdsStorage>,
    private val uniqueNotificationIdGeneratorFactory: UniqueNotificationIdGenerator_Factory
) : d_2<ZendeskPushNotificationDisplayer> {

    /**
     * The four dependencies are fetched in the order context, channel configurator, id storage and
     * id generator. The generator comes from UniqueNotificationIdGenerator_Factory.get(), which
     * also creates a new instance on every call.
     */
    override fun get(): ZendeskPushNotificationDisplayer {
        val context = contextProvider.get()
        val notificationsChannelConfigurator = notificationsChannelConfiguratorProvider.get()
        val pushNotificationsStorage = pushNotificationsIdsStorageProvider.get()
        val uniqueNotificationIdGenerator = uniqueNotificationIdGeneratorFactory.get()
        // The two intent helpers are built with no arguments, so each displayer gets its own
        // instances, and create() cannot replace them.
        return ZendeskPushNotificationDisplayer(
            context = context,
            notificationsChannelConfigurator = notificationsChannelConfigurator,
            idsStorage = pushNotificationsStorage,
            uniqueIdGenerator = uniqueNotificationIdGenerator,
            requestActivityProvider = RequestActivityIntentProviderImpl(),
            mainScreenIntentFactory = MainScreenIntentFactoryImpl()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            context: i_2<Context>,
            notificationsChannelConfigurator: i_2<NotificationsChannelConfigurator>,
            pushNotificationsIdsStorage: i_2<ZendeskPushNotificationsIdsStorage>,
            uniqueNotificationIdGeneratorFactory: UniqueNotificationIdGenerator_Factory
        ) =
            ZendeskPushNotificationDisplayer_Factory(
                contextProvider = context,
                notificationsChannelConfiguratorProvider = notificationsChannelConfigurator,
                pushNotificationsIdsStorageProvider = pushNotificationsIdsStorage,
                uniqueNotificationIdGeneratorFactory = uniqueNotificationIdGeneratorFactory
            )
    }
}
