/*
 * Builds a ZendeskActivitiesComponentImpl for one InvisibleActivity, wiring its providers from the
 * app component's shared providers. create() wraps the activity, then builds the support center
 * launcher, the notification channel configurator, the notification ID storage and the displayer
 * factory, and finally the help center navigator that depends on them. The launcher, configurator
 * and navigator are wrapped in SingleCheck providers, while the ID storage, ID generator and
 * displayer factories are passed on unwrapped. The assignment order matters because later
 * factories read fields that earlier steps set on impl.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.activities.InvisibleActivity
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.zendesk.dagger.screencomponents.ZendeskActivitiesComponent
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import ns.InstanceFactory
import ns.SingleCheck

internal class ZendeskActivitiesComponentFactory(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : ZendeskActivitiesComponent.Factory {
    override fun create(activity: InvisibleActivity): ZendeskActivitiesComponent {
        val impl = ZendeskActivitiesComponentImpl()
        // Assigned first because the launcher factory below reads impl.activity, and reading an
        // unassigned lateinit property throws.
        impl.activity = InstanceFactory.create(activity)
        // This is kept as a local because only the launcher uses it, and it takes the app-wide
        // string resolver.
        val uiConfigFactory = RequestActivityUiConfigFactory_Factory.create(appComponent.stringResourceResolverProvider)
        impl.supportCenterLauncher = SingleCheck.provider(
            SupportCenterLauncherImpl_Factory.create(impl.activity.widen(), uiConfigFactory).widen()
        )
        // This must be set before the displayer factory is built, since that factory receives
        // impl.channelConfigurator.
        impl.channelConfigurator = SingleCheck.provider(
            NotificationsChannelConfigurator_Factory.create(appComponent.provideContextProvider)
        )
        // This is stored on impl and also handed to the displayer, so both refer to the same
        // storage factory.
        impl.idsStorage = ZendeskPushNotificationsIdsStorage_Factory.create(appComponent.securePreferencesProvider)
        // The ID generator reads the same secure preferences provider as the ID storage.
        val idGeneratorFactory = UniqueNotificationIdGenerator_Factory.create(appComponent.securePreferencesProvider)
        // The displayer shares the component's configurator provider rather than creating its own.
        val displayerFactory = ZendeskPushNotificationDisplayer_Factory.create(
            appComponent.provideContextProvider, impl.channelConfigurator, impl.idsStorage, idGeneratorFactory
        )
        // This is built last because it takes the launcher provider and the displayer factory
        // created above.
        impl.helpCenterNavigator = SingleCheck.provider(
            HelpCenterNavigatorImpl_Factory.create(
                appComponent.securitySettingsImplProvider.widen(),
                appComponent.supportRequestConfigurationFactory,
                impl.supportCenterLauncher,
                displayerFactory,
                appComponent.helpCenterConfigProvider,
            ).widen()
        )
        return impl
    }
}
