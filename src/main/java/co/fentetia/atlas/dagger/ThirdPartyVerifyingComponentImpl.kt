package co.fentetia.atlas.dagger

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.loans.core.di.LoansCoreModule_ProvideApiFactory
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansDataSourceImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepoImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.LoansResponseDataToNullableLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper_Factory
import co.fentetia.atlas.survey.kyc.domain.KycStatusUpdateUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.utils.buildconfig.AppVersionStorage_Factory
import co.fentetia.commonkycsdk.analytics.IncodeKycBrazeAnalytics
import co.fentetia.commonkycsdk.analytics.KycAmplitudeAnalyticsImpl
import co.fentetia.commonkycsdk.analytics.ThirdPartyBrazeKycAnalyticsImpl
import co.fentetia.commonkycsdk.data.ThirdPartyKycCompletionRepoImpl
import co.fentetia.commonkycsdk.di.ThirdPartyVerifyingComponent
import co.fentetia.commonkycsdk.domain.NotifyKycSdkCompletionUseCaseImpl
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingActivity
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingViewModel
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingViewModelImpl
import co.fentetia.incode.domain.IncodeDataCleaner
import co.fentetia.incode.presentation.kycverifying.IncodeKycDataCleaner
import co.fentetia.kyc.domain.AwaitKycStatusChangeUseCaseImpl_Factory
import co.fentetia.kyc.domain.KycBorrowerCategory
import javax.inject.Provider as ViewModelCreator

/**
 * Written as Dagger would build it from [ThirdPartyVerifyingComponent] (the generated impl builds the whole auth graph
 * beside it): the verifying screen's view model, which reports the partner's completion, waits on the current loan's
 * KYC status over the loans API and opens home, and the country's verifying screen settings.
 */
internal class ThirdPartyVerifyingComponent_Factory(val appComponent: AppInitializerComponentImpl) : ThirdPartyVerifyingComponent.Factory {
    override fun create(activity: ThirdPartyKycVerifyingActivity, borrowerCategory: KycBorrowerCategory): ThirdPartyVerifyingComponent =
        ThirdPartyVerifyingComponentImpl(appComponent, activity, borrowerCategory)
}

internal class ThirdPartyVerifyingComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: ThirdPartyKycVerifyingActivity,
    private val borrowerCategory: KycBorrowerCategory,
) : ThirdPartyVerifyingComponent {
    override fun inject(activity: ThirdPartyKycVerifyingActivity) {
        val kycSdkConfig = appComponent.provideGlobalConfigProvider.get().kycSdkConfig
        activity.localeManager = appComponent.localeManagerImplProvider.get()
        activity.kycVerifyingUiConfig = kycSdkConfig.uiConfig.verifyingScreenUiConfig
        activity.viewModelFactory = TalaViewModelFactory(mapOf(ThirdPartyKycVerifyingViewModel::class.java to ViewModelCreator {
            val partner = kycSdkConfig.domainConfig.kycPartner
            val io = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
            val services = appComponent.servicesGeneratorProvider
            val loanMapper = LoansResponseDataToLoanMapper_Factory.create()
            val loansRepo = CoroutineLoansRepoImpl_Factory.create(
                CoroutineLoansDataSourceImpl_Factory.create(
                    LoansCoreModule_ProvideApiFactory.create(services), ServerDateToDateMapper_Factory,
                    AppVersionStorage_Factory.create(appComponent.provideContextProvider),
                ),
                loanMapper, LoansResponseDataToNullableLoanMapper_Factory(loanMapper),
            )
            ThirdPartyKycVerifyingViewModelImpl(
                NotifyKycSdkCompletionUseCaseImpl(
                    ThirdPartyKycCompletionRepoImpl(IncodeCompletionApiModule_ProvideIncodeCompletionApiFactory(services).get(), io),
                ),
                AwaitKycStatusChangeUseCaseImpl_Factory(KycStatusUpdateUseCaseImpl_Factory(loansRepo)).get(),
                HomeNavigatorImpl(this.activity),
                ThirdPartyBrazeKycAnalyticsImpl(IncodeKycBrazeAnalytics(appComponent.provideBrazeUserTrackerProvider.get()), partner),
                IncodeKycDataCleaner(IncodeDataCleaner(this.activity.applicationContext)),
                KycAmplitudeAnalyticsImpl(AmplitudeScreenId.KYC, AnalyticsErrorMapper(), partner, borrowerCategory),
                borrowerCategory,
            )
        }))
    }
}
