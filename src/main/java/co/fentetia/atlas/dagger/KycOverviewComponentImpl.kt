package co.fentetia.atlas.dagger

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.kyc.di.DeepLinkHandler
import co.fentetia.kyc.overview.presentation.KycOverviewActivity
import co.fentetia.kyc.overview.presentation.KycOverviewPresenter
import co.fentetia.kyc.overview.presentation.KycOverviewView
import co.fentetia.kyc.overview.presentation.analytics.KycOverviewAmplitudeAnalytics
import co.fentetia.kyc.overview.presentation.analytics.KycOverviewBrazeAnalytics
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.talakyc.KycDataSourceImpl
import co.fentetia.legacy.talakyc.KycImageUploadRepositoryImpl
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import ps.ImageUploadMapper
import zo.ImageUploadRequestCreator

/**
 * The KYC overview's child of the app component (the first commit lacks its generated code; written as Dagger would
 * build it): its presenter over the screen's launcher and the older KYC data source's photo upload, its analytics, and
 * the app's styles and session-tracking features.
 */
internal class KycOverviewComponentImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val view: KycOverviewView,
    private val launcher: ActivityResultLauncher<Intent>,
) : DeepLinkHandler {

    override fun inject(activity: KycOverviewActivity) {
        val kycComponent = DaggerWrapper.getKycComponent(activity)
        val dataSource = KycDataSourceImpl(
            AppInfoDataFactory(activity, kycComponent.securitySettings()),
            kycComponent.kycApi(),
            kycComponent.localeManager(),
            ImageUploadMapper(),
        )
        activity.presenter = KycOverviewPresenter(
            activity,
            view,
            launcher,
            KycImageUploadRepositoryImpl(ImageUploadRequestCreator(activity), dataSource),
            KycOverviewAmplitudeAnalytics(),
            KycOverviewBrazeAnalytics(app.provideBrazeUserTrackerProvider.get()),
        )
        activity.stylesConfig = app.stylesConfig()
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking(app, activity)
    }
}
