package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModel
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsActivity
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsComponent
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsViewModel
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsViewModelImpl
import co.fentetia.atlas.lps.presentation.offerdetails.presentation.mapper.LpsOfferDetailsUiModelMapperImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import dagger.internal.Provider

/**
 * Every component this factory creates receives this same appInitializerComponent as its first
 * constructor argument.
 */
internal class LpsOfferDetailsComponentFactory(
    val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsOfferDetailsComponent.Factory {
    /**
     * Builds a new LpsOfferDetailsComponentImpl on each call. host and activity are the same screen.
     */
    override fun create(
        host: LpsOfferDetailsActivity,
        activity: LpsOfferDetailsActivity,
    ): LpsOfferDetailsComponent = LpsOfferDetailsComponentImpl(appInitializerComponent, activity)
}

/**
 * The LPS offer details screen's child of the app component: its view model (the offer's amount in the country's
 * offer details texts; its continue accepts the line and resolves its withdrawal), the screen's features, its
 * error navigator and the withdrawal's navigation handler.
 */
internal class LpsOfferDetailsComponentImpl(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    val activity: LpsOfferDetailsActivity,
) : LpsOfferDetailsComponent {

    private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)

    private val factory = TalaViewModelFactory(mapOf(LpsOfferDetailsViewModel::class.java to Provider<ViewModel> {
        LpsOfferDetailsViewModelImpl(
            LpsOfferDetailsUiModelMapperImpl(bindings.uiConfig.lpsOfferDetailsUiConfig, bindings.formatter),
            appComponent.lpsRepoProvider.get(),
            appComponent.securitySettingsImplProvider.get(),
            appComponent.lpsGetAccountUseCaseProvider.get(),
            OfferAmplitudeAnalyticsImpl(AnalyticsErrorMapper()),
            GetWithdrawNavigationEventUseCaseImpl(),
        )
    }))

    override fun inject(activity: LpsOfferDetailsActivity) {
        activity.sessionTrackingVisibleActivityFeatures = bindings.screenFeatures(activity)
        activity.factory = factory
        activity.errorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
        activity.lpsWithdrawNavigationHandler = LpsCardComponentImpl.withdrawNavigationHandler(activity, bindings)
    }
}
