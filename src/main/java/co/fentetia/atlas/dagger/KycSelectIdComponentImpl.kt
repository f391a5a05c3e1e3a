package co.fentetia.atlas.dagger

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.navigation.ErrorNavigatorImpl
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.injection.kyc.KycSelectIdComponent
import co.fentetia.kyc.inputid.presentation.mappers.KycIdTypeMapper
import co.fentetia.kyc.selectid.presentation.KycSelectIdActivity
import co.fentetia.kyc.selectid.presentation.KycSelectIdPresenter
import co.fentetia.kyc.selectid.presentation.analytics.KycSelectIdAmplitudeAnalytics
import co.fentetia.kyc.takereviewphoto.presentation.analytics.KycTypeNamesProvider
import co.fentetia.kyc.takereviewphoto.presentation.analytics.KycTypeToAmplitudeEventMapper
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.talakyc.KycDataSourceImpl
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.navigation.kyc.inputid.KycInputIdActivityNavigatorImpl
import ps.ImageUploadMapper

/**
 * The ID type selection screen's child of the app component (the first commit lacks its generated code; written as
 * Dagger would build it): its presenter over the older KYC data source (the ID type request), the ID number screen's
 * navigator on the screen's launcher and the error screens; the app's styles and session-tracking features.
 */
internal class KycSelectIdComponentImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val inputIdLauncher: ActivityResultLauncher<Intent>,
) : KycSelectIdComponent {

    override fun inject(activity: KycSelectIdActivity) {
        val logoutPerformer = LogoutPerformerImpl(activity)
        val kycComponent = DaggerWrapper.getKycComponent(activity)
        val amplitudeEventMapper = KycTypeToAmplitudeEventMapper()
        activity.presenter = KycSelectIdPresenter(
            activity,
            KycInputIdActivityNavigatorImpl(activity, inputIdLauncher),
            KycSelectIdAmplitudeAnalytics(KycTypeNamesProvider(amplitudeEventMapper)),
            amplitudeEventMapper,
            KycDataSourceImpl(
                AppInfoDataFactory(activity, kycComponent.securitySettings()),
                kycComponent.kycApi(),
                kycComponent.localeManager(),
                ImageUploadMapper(),
            ),
            KycIdTypeMapper(),
            ErrorNavigatorImpl(ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, logoutPerformer), logoutPerformer),
        )
        activity.stylesConfig = app.stylesConfig()
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
            SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
        )
    }
}
