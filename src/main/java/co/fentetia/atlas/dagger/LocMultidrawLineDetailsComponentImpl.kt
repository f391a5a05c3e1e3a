package co.fentetia.atlas.dagger

import co.fentetia.atlas.di.home.lps.LocMultidrawLineDetailsComponent
import co.fentetia.atlas.home.presentation.lps.linedetails.LineDetailsUiModelMapper
import co.fentetia.atlas.home.presentation.lps.linedetails.LocMultidrawLineDetailsActivity
import co.fentetia.atlas.home.presentation.lps.linedetails.LocMultidrawLineDetailsAnalytics
import co.fentetia.atlas.home.presentation.lps.linedetails.LocMultidrawLineDetailsViewModelImpl
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl

/**
 * The multidraw line details screen's child of the app component (the first commit lacks its generated code; written as
 * Dagger would build it): its view model over the app's LPS repository, the signed-in person and the stored line, and
 * the line agreements' navigator; the session-tracking features of an LPS screen.
 */
internal class LocMultidrawLineDetailsComponentImpl(
    private val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val activity: LocMultidrawLineDetailsActivity,
) : LocMultidrawLineDetailsComponent {

    override fun inject(activity: LocMultidrawLineDetailsActivity) {
        activity.sessionTrackingVisibleActivityFeatures = appComponent.lpsScreenFeatures(activity, LogoutPerformerImpl(activity))
        activity.factory = viewModelFactoryOf(
            LocMultidrawLineDetailsViewModelImpl(
                LocMultidrawLineDetailsAnalytics(),
                appComponent.lpsRepoFactory.get(),
                appComponent.securitySettingsProvider.get(),
                appComponent.lpsStorageProvider.get(),
                LineDetailsUiModelMapper(activity),
                LpsLineAgreementsNavigatorImpl(activity),
            )
        )
    }
}
