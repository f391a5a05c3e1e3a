package co.fentetia.atlas.dagger

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.kyc.core.domain.KycRepo
import co.fentetia.atlas.resourcemanager.AndroidResourceManagerImpl
import co.fentetia.atlas.survey.kyc.data.KycDataSource_Factory
import co.fentetia.atlas.survey.kyc.data.KycRepoImpl_Factory
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideDefaultDispatcherFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.commonkycsdk.analytics.IncodeKycBrazeAnalytics
import co.fentetia.commonkycsdk.analytics.KycAmplitudeAnalyticsImpl
import co.fentetia.commonkycsdk.analytics.KycExternalAmplitudeAnalyticsImpl
import co.fentetia.commonkycsdk.analytics.ThirdPartyBrazeKycAnalyticsImpl
import co.fentetia.commonkycsdk.data.SkipKycVerificationRepoImpl
import co.fentetia.commonkycsdk.data.ThirdPartyKycValidationRepoImpl
import co.fentetia.commonkycsdk.di.ThirdPartyKycOverviewComponent
import co.fentetia.commonkycsdk.domain.GetIncodePartnerInfoUseCaseImpl
import co.fentetia.commonkycsdk.domain.SkipKycVerificationUseCaseImpl
import co.fentetia.commonkycsdk.domain.ValidateIdProcessingUseCaseImpl
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingLauncherImpl
import co.fentetia.commonkycsdk.presentation.mapper.ThirdPartyKycOverviewUiModelMapperImpl
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycOverviewActivity
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycOverviewViewModel
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycOverviewViewModelImpl
import co.fentetia.incode.domain.IncodeKycConfigProviderImpl
import co.fentetia.incode.presentation.overview.IncodeKycSdkLauncher
import co.fentetia.incode.presentation.overview.IncodeKycWrapperImpl
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewParams
import javax.inject.Provider as ViewModelCreator

/**
 * Written as Dagger would build it from [ThirdPartyKycOverviewComponent] (the generated impl names factories of classes
 * that stand under other forms): the third-party KYC overview's view model over the country's KYC SDK settings, the
 * partner SDK's launcher on this activity, and the validation, skip and KYC APIs of the app's services.
 */
internal class ThirdPartyKycOverviewComponent_Factory(val appComponent: AppInitializerComponentImpl) :
    ThirdPartyKycOverviewComponent.Factory {
    override fun create(activity: ThirdPartyKycOverviewActivity, params: ThirdPartyKycOverviewParams): ThirdPartyKycOverviewComponent =
        ThirdPartyKycOverviewComponentImpl(appComponent, activity, params)
}

internal class ThirdPartyKycOverviewComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: ThirdPartyKycOverviewActivity,
    private val params: ThirdPartyKycOverviewParams,
) : ThirdPartyKycOverviewComponent {
    override fun inject(activity: ThirdPartyKycOverviewActivity) {
        activity.localeManager = appComponent.localeManagerImplProvider.get()
        activity.helpCenterNavigator = appComponent.helpCenterNavigatorFor { this.activity }.get()
        activity.viewModelFactory = TalaViewModelFactory(mapOf(ThirdPartyKycOverviewViewModel::class.java to ViewModelCreator {
            val kycSdkConfig = appComponent.provideGlobalConfigProvider.get().kycSdkConfig
            val domain = kycSdkConfig.domainConfig
            val io = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
            val services = appComponent.servicesGeneratorProvider
            val kycRepo: KycRepo = KycRepoImpl_Factory(
                KycDataSource_Factory(KycNetworkApiModule_ProvideKycServiceFactory(KycNetworkApiModule(), services)),
                { appComponent.surveyDataSourceLocalProvider.get() },
            ).get()
            ThirdPartyKycOverviewViewModelImpl(
                IncodeKycSdkLauncher(
                    this.activity.application, this.activity, false, CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(),
                    IncodeKycConfigProviderImpl(domain.kycSdkFlowDomainConfig), IncodeKycWrapperImpl(),
                ),
                params,
                ThirdPartyKycOverviewUiModelMapperImpl(kycSdkConfig.uiConfig.kycSdkOverviewUiConfig),
                ThirdPartyKycVerifyingLauncherImpl(this.activity),
                WebViewNavigatorImpl(this.activity),
                ThirdPartyBrazeKycAnalyticsImpl(IncodeKycBrazeAnalytics(appComponent.provideBrazeUserTrackerProvider.get()), domain.kycPartner),
                KycAmplitudeAnalyticsImpl(AmplitudeScreenId.KYC, AnalyticsErrorMapper(), domain.kycPartner, params.kycBorrowerCategory),
                KycExternalAmplitudeAnalyticsImpl(domain.kycPartner, params.kycBorrowerCategory),
                domain.kycSdkOverviewCheckerDomainConfig,
                ValidateIdProcessingUseCaseImpl(
                    ThirdPartyKycValidationRepoImpl(IncodeValidationApiModule_ProvideIncodeValidationApiFactory(services).get(), io),
                ),
                GetIncodePartnerInfoUseCaseImpl(KycInteractor(PageToIdentityProofStatusMapper(AndroidResourceManagerImpl(this.activity)), kycRepo)),
                SkipKycVerificationUseCaseImpl(SkipKycVerificationRepoImpl(KycSkipApiModule_ProvideKycSkipApiFactory(services).get(), io)),
                domain.privacyPolicyUrl,
                domain.learnMoreUrl,
            )
        }))
    }
}
