/*
 * Creates one offer selection component per screen and uses it to fill the activity's fields.
 * inject sets screen features, an error navigator, line summary and home navigators, and a
 * TalaViewModelFactory whose single provider builds LpsOfferSelectionViewModelImpl. That view
 * model is assembled from app-wide providers plus objects made fresh on each build. Construction
 * must come before inject, since bindings and factory are set up when the component is built.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetCreditLineTermSummaryUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.CalculateAmountRangeUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.FindProjectedFeeForDateUseCaseImpl
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.linesummary.navigation.LpsLineSummaryNavigatorImpl
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionActivity
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionComponent
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionViewModel
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionViewModelImpl
import co.fentetia.atlas.lps.presentation.offerselection.mapper.LpsOfferSelectionUiModelMapperImpl
import co.fentetia.calendar.domain.GetDaysUseCaseImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers

/**
 * Only host reaches the component, and the LifecycleOwner argument is ignored. The lifecycle in
 * use is host's, which LpsCreditScreensBindings reads.
 */
internal class LpsOfferSelectionComponentFactory(
    val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsOfferSelectionComponent.Factory {
    /**
     * Builds a new LpsOfferSelectionComponentImpl on each call. host and activity are the same screen.
     */
    override fun create(
        host: LpsOfferSelectionActivity,
        activity: LifecycleOwner,
    ): LpsOfferSelectionComponent = LpsOfferSelectionComponentImpl(appInitializerComponent, host)
}

/**
 * The one-draw's offer selection screen's child of the app component: its view model (the amount range, due dates
 * and fees of the line's draw, which it confirms on the LPS API; the crypto wallet check that it starts), the
 * screen's features, its error navigator and its navigators.
 */
internal class LpsOfferSelectionComponentImpl(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    val activity: LpsOfferSelectionActivity,
) : LpsOfferSelectionComponent {

    /**
     * Built once per component from the constructor's activity and its lifecycle. inject and the
     * view model provider both draw on this same bindings object.
     */
    private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)

    /**
     * The map has one key, so this factory can supply only LpsOfferSelectionViewModel. The lambda
     * body runs again on every get, creating fresh use cases and mappers each time.
     */
    private val factory = TalaViewModelFactory(mapOf(LpsOfferSelectionViewModel::class.java to Provider<ViewModel> {
        // Fetched once per build and handed to the view model, GetCreditLineTermSummaryUseCaseImpl
        // and ConfirmDrawUseCaseImpl, so all three use the same repo instance.
        val repo = appComponent.lpsRepoProvider.get()
        val uiConfig = bindings.uiConfig
        // Read when the view model is built, so drawConsentFlowType is fixed into
        // ConfirmDrawUseCaseImpl at that moment. A later config value does not reach this view
        // model.
        val domainConfig = appComponent.provideGlobalConfigProvider.get().lpsCoreConfig.domainConfig
        LpsOfferSelectionViewModelImpl(
            CalculateAmountRangeUseCaseImpl(),
            FindProjectedFeeForDateUseCaseImpl(),
            GetDaysUseCaseImpl(),
            createWalletIfNecessaryUseCase(appComponent, AtlasAuthServiceModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0)),
            repo,
            appComponent.securitySettingsImplProvider.get(),
            appComponent.lpsGetAccountUseCaseProvider.get(),
            LpsOfferSelectionUiModelMapperImpl(StringResourceResolver(activity), uiConfig.lpsOfferSelectionUiConfig,
                appComponent.localeManagerImplProvider.get(), uiConfig, bindings.formatter),
            GetCreditLineTermSummaryUseCaseImpl(repo, Dispatchers.IO),
            uiConfig,
            OfferAmplitudeAnalyticsImpl(AnalyticsErrorMapper()),
            ConfirmDrawUseCaseImpl(repo, domainConfig.drawConsentFlowType),
        )
    }))

    /**
     * The parameter shadows the constructor's activity, so everything set here targets the
     * argument. Meanwhile bindings and StringResourceResolver use the constructor's activity, and
     * passing a different activity here would split the two.
     */
    override fun inject(activity: LpsOfferSelectionActivity) {
        activity.sessionTrackingVisibleActivityFeatures = bindings.screenFeatures(activity)
        activity.viewModelFactory = factory
        activity.errorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
        activity.lineSummaryNavigator = LpsLineSummaryNavigatorImpl(activity)
        activity.homeNavigator = HomeNavigatorImpl(activity)
    }
}
