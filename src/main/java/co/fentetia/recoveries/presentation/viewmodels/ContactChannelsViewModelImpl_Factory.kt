/*
 * Builds a new ContactChannelsViewModelImpl on each get() from four stored sources plus
 * ContactChannelsAnalyticsImpl_Factory.get(), casting each result to the interface the constructor
 * expects. The navigator, repository and config factories are kept as i_2 values, while the
 * support chat navigator factory keeps its own type.
 */
package co.fentetia.recoveries.presentation.viewmodels

import co.fentetia.atlas.recoveries.ContactChannelsRepoImpl_Factory
import co.fentetia.recoveries.analytics.ContactChannelsAnalytics
import co.fentetia.recoveries.analytics.ContactChannelsAnalyticsImpl_Factory
import co.fentetia.recoveries.data.ContactChannelsRepo
import co.fentetia.recoveries.presentation.navigation.ContactChannelNavigator
import co.fentetia.recoveries.presentation.navigation.ContactChannelNavigatorImpl_Factory
import co.fentetia.support.chat.config.di.SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory
import co.fentetia.support.chat.domain.config.SupportChatDomainConfig
import co.fentetia.support.chat.presentation.SupportChatNavigator
import co.fentetia.support.chat.presentation.SupportChatNavigatorImpl_Factory

import ns.d_2
import ns.i_2

class ContactChannelsViewModelImpl_Factory(navigator: ContactChannelNavigatorImpl_Factory, repo: ContactChannelsRepoImpl_Factory, config: SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory, supportChatNavigator: SupportChatNavigatorImpl_Factory) : d_2<Any> {
    private val navigator: i_2<*>
    private val repo: i_2<*>
    private val config: i_2<*>
    private val supportChatNavigator: SupportChatNavigatorImpl_Factory
    override fun get(): Any {
        // Analytics is fetched from ContactChannelsAnalyticsImpl_Factory directly rather than from
        // a stored field. The view model is returned as Any, so callers must cast it back.
        val viewModelResult = ContactChannelsViewModelImpl(navigator.get() as ContactChannelNavigator, repo.get() as ContactChannelsRepo, ContactChannelsAnalyticsImpl_Factory.get() as ContactChannelsAnalytics, config.get() as SupportChatDomainConfig, supportChatNavigator.get() as SupportChatNavigator)
        return viewModelResult;
    }
    /**
     * Fills the four fields from the constructor arguments of the same names.
     */
    init {
        this.navigator = navigator
        this.repo = repo
        this.config = config
        this.supportChatNavigator = supportChatNavigator
    }
  companion object{}
}
