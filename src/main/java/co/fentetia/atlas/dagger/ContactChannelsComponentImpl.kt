package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideContactChannelsDataConfigFactory
import co.fentetia.atlas.home.data.config.ContactChannelDataConfig
import co.fentetia.atlas.recoveries.ContactChannelsRepoImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.recoveries.analytics.ContactChannelsAnalyticsImpl
import co.fentetia.recoveries.di.ContactChannelsComponent
import co.fentetia.recoveries.presentation.ContactChannelsActivity
import co.fentetia.recoveries.presentation.navigation.ContactChannelNavigatorImpl
import co.fentetia.recoveries.presentation.viewmodels.ContactChannelsViewModel
import co.fentetia.recoveries.presentation.viewmodels.ContactChannelsViewModelImpl
import co.fentetia.support.chat.config.di.SupportChatConfigModule
import co.fentetia.support.chat.config.di.SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory
import co.fentetia.support.chat.presentation.SupportChatNavigatorImpl
import co.fentetia.support.chat.zendesk.ZendeskChatLauncherImpl_Factory
import co.fentetia.utilities.email.IntentHelper
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Provider

/** Builds the contact channels screen's component over the app component. */
internal class ContactChannelsComponentFactory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : ContactChannelsComponent.Factory {
  override fun create(activity: ContactChannelsActivity, activityContext: ContactChannelsActivity, fragmentManager: FragmentManager): ContactChannelsComponent =
    ContactChannelsComponentImpl(appComponent, activity)
}

/**
 * The contact channels screen's child of the app component (the first commit's generated impl builds the auth
 * screens' view models beside it): the view model factory with the country's channels, opened by the channel
 * navigator, the help center and the support chat.
 */
internal class ContactChannelsComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: ContactChannelsActivity,
) : ContactChannelsComponent {

  private val factory = TalaViewModelFactory(
    mapOf(ContactChannelsViewModel::class.java to Provider<ViewModel> {
      val chatConfig = SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory(SupportChatConfigModule(), appComponent.provideSupportChatConfigProvider)
      @Suppress("UNCHECKED_CAST")
      val channels = HomeConfigModule_ProvideContactChannelsDataConfigFactory.provideContactChannelsDataConfig(
        appComponent.provideGlobalConfigProvider.get().homeConfig.dataConfig) as List<ContactChannelDataConfig>
      ContactChannelsViewModelImpl(
        ContactChannelNavigatorImpl(activity, appComponent.helpCenterNavigatorFor(Provider { activity }).get(), IntentHelper()),
        ContactChannelsRepoImpl(StringResourceResolver(activity), channels),
        ContactChannelsAnalyticsImpl(),
        chatConfig.get(),
        SupportChatNavigatorImpl(ZendeskChatLauncherImpl_Factory(Provider { activity }).get(), chatConfig.get()),
      )
    }),
  )

  override fun inject(activity: ContactChannelsActivity) {
    activity.viewModelFactory = factory
  }
}
