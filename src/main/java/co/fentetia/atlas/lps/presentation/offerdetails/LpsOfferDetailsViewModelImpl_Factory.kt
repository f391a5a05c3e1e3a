/*
 * Builds the offer details view model on demand. Each get call pulls a mapper, repository,
 * security settings, account use case and analytics from their providers. It creates a new
 * withdraw navigation use case directly and passes all six to the view model constructor. The
 * first four providers are stored as Provider fields typed to their interfaces, while analytics is
 * kept as its concrete factory.
 */
package co.fentetia.atlas.lps.presentation.offerdetails

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.offerdetails.presentation.mapper.LpsOfferDetailsUiModelMapper
import co.fentetia.atlas.lps.presentation.offerdetails.presentation.mapper.LpsOfferDetailsUiModelMapperImpl_Factory
import co.fentetia.preferences.SecuritySettings
import ns.Factory
import ns.Provider

public class LpsOfferDetailsViewModelImpl_Factory(
    mapperProvider: LpsOfferDetailsUiModelMapperImpl_Factory,
    repoProvider: LpsRepoImpl_Factory,
    settingsProvider: SecuritySettingsImpl_Factory,
    getAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory,
    private val analyticsProvider: OfferAmplitudeAnalyticsImpl_Factory,
) : Factory<LpsOfferDetailsViewModelImpl> {
    /**
     * Each concrete factory is held through Provider<out Interface>, so get yields the interface
     * type the view model expects rather than the implementation type.
     */
    private val mapperProvider: Provider<out LpsOfferDetailsUiModelMapper> = mapperProvider
    private val repoProvider: Provider<out LpsRepo> = repoProvider
    private val settingsProvider: Provider<out SecuritySettings> = settingsProvider
    private val getAccountUseCaseProvider: Provider<out LpsGetAccountUseCase> = getAccountUseCaseProvider

    public override fun get(): LpsOfferDetailsViewModelImpl {
        val mapper: LpsOfferDetailsUiModelMapper = mapperProvider.get()
        val repo: LpsRepo = repoProvider.get()
        val settings: SecuritySettings = settingsProvider.get()
        val getAccountUseCase: LpsGetAccountUseCase = getAccountUseCaseProvider.get()
        val analytics: OfferAmplitudeAnalytics = analyticsProvider.get()
        // This is not taken from a provider. Every view model built here gets its own new instance
        // of this use case, created with no arguments.
        val getWithdrawNavigationEventUseCase = GetWithdrawNavigationEventUseCaseImpl()
        // Arguments are positional and must stay in the constructor's parameter order: mapper,
        // repo, settings, account use case, analytics, then withdraw use case.
        return LpsOfferDetailsViewModelImpl(mapper, repo, settings, getAccountUseCase,
            analytics, getWithdrawNavigationEventUseCase)
    }

    public companion object
}
