package co.fentetia.support.zendesk.helpcenter.presentation

import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.helpcenter.presentation.analytics.HelpCenterBrazeAnalytics
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl
import co.fentetia.support.zendesk.tickets.domain.GetUnreadTicketsUseCaseImpl
import ns.d_2
import ns.i_2

class WebHelpCenterViewModelImpl_Factory(
    private val configurationProvider: i_2<SupportRequestConfiguration>,
    private val supportCenterLauncherProvider: i_2<SupportCenterLauncherImpl>,
    private val getUnreadTicketsUseCaseProvider: i_2<GetUnreadTicketsUseCaseImpl>,
    private val analyticsProvider: i_2<HelpCenterBrazeAnalytics>,
) : d_2<WebHelpCenterViewModelImpl> {
    override fun get(): WebHelpCenterViewModelImpl =
        WebHelpCenterViewModelImpl(
            configurationProvider.get(),
            supportCenterLauncherProvider.get(),
            getUnreadTicketsUseCaseProvider.get(),
            analyticsProvider.get(),
        )
}
