package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.dagger.helpcenter.HelpCenterActivityComponent
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterViewModel
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterViewModelImpl_Factory
import co.fentetia.support.zendesk.helpcenter.presentation.analytics.HelpCenterBrazeAnalytics_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.support.zendesk.tickets.data.sdk.ZendeskSupportRequestDataSourceImpl_Factory
import co.fentetia.support.zendesk.tickets.domain.GetUnreadTicketsUseCaseImpl_Factory
import ns.c_2
import ns.e_2
import ns.f_2

/**
 * Written as Dagger would generate it (no file held it): every create() starts a new component whose view model
 * factory, the one member its inject reads, holds the web help center's view model over the request configuration
 * and the activity it is created with.
 */
internal class HelpCenterActivityComponent_32cf0532Factory(
    val appComponent: AppInitializerComponentImpl,
) : HelpCenterActivityComponent.Factory {
    override fun create(supportRequestConfiguration: SupportRequestConfiguration, activity: Activity): HelpCenterActivityComponent =
        DaggerAppInitializerComponentHelpCenterActivityComponent_32cf0532Impl().apply {
            val launcher = SupportCenterLauncherImpl_Factory.create(
                e_2.a(activity), RequestActivityUiConfigFactory_Factory.create(appComponent.stringResourceResolverProvider),
            )
            viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
                f_2(1).E0(WebHelpCenterViewModel::class.java, WebHelpCenterViewModelImpl_Factory(
                    e_2.a(supportRequestConfiguration), launcher,
                    GetUnreadTicketsUseCaseImpl_Factory(ZendeskSupportRequestDataSourceImpl_Factory()),
                    HelpCenterBrazeAnalytics_Factory(appComponent.provideBrazeUserTrackerProvider),
                )).I0(),
            ))
        }
}
