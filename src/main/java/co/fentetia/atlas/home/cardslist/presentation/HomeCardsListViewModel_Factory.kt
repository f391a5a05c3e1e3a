/*
 * Creates a HomeCardsListViewModel on demand from nine stored providers. The constructor only
 * stores them and resolves nothing. Every get call then asks each provider for its value and
 * passes those nine results, plus a newly built SupportChatFabUiStateMapperImpl, to the view
 * model's constructor in a fixed positional order. Several parameters arrive as concrete factory
 * classes but are kept in fields typed by what they provide.
 */
package co.fentetia.atlas.home.cardslist.presentation

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.cardslist.domain.FetchHomeCardsUseCase
import co.fentetia.atlas.home.cardslist.domain.FetchHomeCardsUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetShouldShowSupportChatFabUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.HasMainProductCardStateChangedUseCase
import co.fentetia.atlas.home.cardslist.domain.HasMainProductCardStateChangedUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.TriggerScreenViewedAnalyticsUseCase
import co.fentetia.atlas.home.cardslist.domain.TriggerScreenViewedAnalyticsUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.presentation.mapper.SupportChatFabUiStateMapperImpl
import co.fentetia.atlas.home.deeplinkhandler.HomeDeeplinkHandler
import co.fentetia.atlas.home.deeplinkhandler.RealHomeDeeplinkHandler_Factory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.chat.domain.SupportChatMessageCountUseCase
import co.fentetia.utilities.work.SafeWorkManagerHolder
import ns.d_2
import ns.i_2

public class HomeCardsListViewModel_Factory : d_2<HomeCardsListViewModel> {
    private val workManagerProvider: i_2<SafeWorkManagerHolder>

    /**
     * Out-projected so the concrete SecuritySettingsImpl_Factory passed to the constructor can be
     * assigned here. The fetch-cards, deep-link handler, screen-viewed analytics and card-state
     * fields take their concrete factories the same way.
     */
    private val securitySettingsProvider: i_2<out SecuritySettings>

    private val fetchHomeCardsUseCaseProvider: i_2<out FetchHomeCardsUseCase>

    private val homeDeeplinkHandlerProvider: i_2<out HomeDeeplinkHandler>

    private val triggerScreenViewedAnalyticsUseCaseProvider:
            i_2<out TriggerScreenViewedAnalyticsUseCase>

    private val hasMainProductCardStateChangedUseCaseProvider:
            i_2<out HasMainProductCardStateChangedUseCase>

    private val supportChatMessageCountUseCaseProvider: i_2<out SupportChatMessageCountUseCase>

    /**
     * Unlike its neighbours, this field keeps the concrete factory type, so get() calls that
     * factory's own get directly.
     */
    private val getShouldShowSupportChatFabUseCaseProvider: GetShouldShowSupportChatFabUseCaseImpl_Factory

    private val mainCardProgressStatusProvider: i_2<MainCardProgressStatusProvider>

    /**
     * Six of the parameters are concrete factory classes and the rest are generic providers, so
     * callers must supply those exact factory types. The body only assigns fields and calls none
     * of them.
     */
    public constructor(
        workManagerProvider: i_2<SafeWorkManagerHolder>,
        securitySettingsProvider: SecuritySettingsImpl_Factory,
        fetchHomeCardsUseCaseProvider: FetchHomeCardsUseCaseImpl_Factory,
        homeDeeplinkHandlerProvider: RealHomeDeeplinkHandler_Factory,
        triggerScreenViewedAnalyticsUseCaseProvider: TriggerScreenViewedAnalyticsUseCaseImpl_Factory,
        hasMainProductCardStateChangedUseCaseProvider:
                HasMainProductCardStateChangedUseCaseImpl_Factory,
        supportChatMessageCountUseCaseProvider: i_2<out SupportChatMessageCountUseCase>,
        getShouldShowSupportChatFabUseCaseProvider: GetShouldShowSupportChatFabUseCaseImpl_Factory,
        mainCardProgressStatusProvider: i_2<MainCardProgressStatusProvider>
    ) {
        this.workManagerProvider = workManagerProvider
        this.securitySettingsProvider = securitySettingsProvider
        this.fetchHomeCardsUseCaseProvider = fetchHomeCardsUseCaseProvider
        this.homeDeeplinkHandlerProvider = homeDeeplinkHandlerProvider
        this.triggerScreenViewedAnalyticsUseCaseProvider = triggerScreenViewedAnalyticsUseCaseProvider
        this.hasMainProductCardStateChangedUseCaseProvider =
                hasMainProductCardStateChangedUseCaseProvider
        this.supportChatMessageCountUseCaseProvider = supportChatMessageCountUseCaseProvider
        this.getShouldShowSupportChatFabUseCaseProvider = getShouldShowSupportChatFabUseCaseProvider
        this.mainCardProgressStatusProvider = mainCardProgressStatusProvider
    }

    /**
     * Returns a new view model on every call. Provider values are fetched here rather than in the
     * constructor, so each view model receives whatever each provider yields at that moment. The
     * mapper has no provider and is always a fresh SupportChatFabUiStateMapperImpl. Arguments are
     * positional, so reordering HomeCardsListViewModel's constructor parameters requires
     * reordering this list.
     */
    public override fun `get`(): HomeCardsListViewModel = HomeCardsListViewModel(workManagerProvider.`get`(),
            securitySettingsProvider.`get`(), fetchHomeCardsUseCaseProvider.`get`(),
            homeDeeplinkHandlerProvider.`get`(), triggerScreenViewedAnalyticsUseCaseProvider.`get`(),
            hasMainProductCardStateChangedUseCaseProvider.`get`(),
            supportChatMessageCountUseCaseProvider.`get`(), SupportChatFabUiStateMapperImpl(),
            getShouldShowSupportChatFabUseCaseProvider.`get`(), mainCardProgressStatusProvider.`get`())

    public companion object
}
