package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.navigation.ErrorNavigatorImpl
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.kyc.inputid.domain.KycIdNumberVerificator
import co.fentetia.kyc.inputid.presentation.KycIdFormatter
import co.fentetia.kyc.inputid.presentation.KycInputIdActivity
import co.fentetia.kyc.inputid.presentation.KycInputIdPresenter
import co.fentetia.kyc.inputid.presentation.analytics.KycInputIdAmplitudeAnalytics
import co.fentetia.kyc.inputid.presentation.mappers.KycIdTypeDomainToUiMapper
import co.fentetia.kyc.inputid.presentation.mappers.KycIdTypeMapper
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.talakyc.KycDataSourceImpl
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import ps.ImageUploadMapper

/**
 * The ID number screen's injection from the app's graph (no file held it; written in the form of the other screens'
 * components): its presenter over the older KYC data source (the ID number request), the ID type's checks, texts and
 * server name, and the error screens; the app's styles and session-tracking features.
 */
internal fun injectKycInputId(app: DaggerAppInitializerComponent.AppInitializerComponentImpl, activity: KycInputIdActivity) {
    val logoutPerformer = LogoutPerformerImpl(activity)
    val kycComponent = DaggerWrapper.getKycComponent(activity)
    activity.presenter = KycInputIdPresenter(
        activity,
        KycIdTypeDomainToUiMapper(),
        KycIdNumberVerificator(),
        KycDataSourceImpl(
            AppInfoDataFactory(activity, kycComponent.securitySettings()),
            kycComponent.kycApi(),
            kycComponent.localeManager(),
            ImageUploadMapper(),
        ),
        ErrorNavigatorImpl(ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, logoutPerformer), logoutPerformer),
        KycIdTypeMapper(),
        KycInputIdAmplitudeAnalytics(),
        KycIdFormatter(),
    )
    activity.stylesConfig = app.stylesConfig()
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
        SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
    )
}
