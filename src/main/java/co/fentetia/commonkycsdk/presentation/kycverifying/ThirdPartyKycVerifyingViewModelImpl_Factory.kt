/*
 * Builds ThirdPartyKycVerifyingViewModelImpl from seven providers, one for each constructor
 * dependency. The constructor takes concrete factory types and stores them as providers of
 * implementation types. Each call to get() pulls a value from every provider and hands the values
 * to newInstance, which passes them on as the interface types the view model declares. The static
 * newInstance can also be called directly with dependencies that are already built, bypassing the
 * providers.
 */
package co.fentetia.commonkycsdk.presentation.kycverifying

import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.commonkycsdk.analytics.KycAmplitudeAnalytics
import co.fentetia.commonkycsdk.analytics.KycAmplitudeAnalyticsImpl_Factory
import co.fentetia.commonkycsdk.analytics.ThirdPartyBrazeKycAnalytics
import co.fentetia.commonkycsdk.analytics.ThirdPartyBrazeKycAnalyticsImpl
import co.fentetia.commonkycsdk.analytics.ThirdPartyBrazeKycAnalyticsImpl_Factory
import co.fentetia.commonkycsdk.domain.NotifyKycSdkCompletionUseCase
import co.fentetia.commonkycsdk.domain.NotifyKycSdkCompletionUseCaseImpl
import co.fentetia.commonkycsdk.domain.NotifyKycSdkCompletionUseCaseImpl_Factory
import co.fentetia.incode.presentation.kycverifying.IncodeKycDataCleaner
import co.fentetia.incode.presentation.kycverifying.IncodeKycDataCleaner_Factory
import co.fentetia.kyc.domain.AwaitKycStatusChangeUseCase
import co.fentetia.kyc.domain.AwaitKycStatusChangeUseCaseImpl
import co.fentetia.kyc.domain.AwaitKycStatusChangeUseCaseImpl_Factory
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.navigation.presentation.HomeNavigator
import ns.Factory
import ns.InstanceFactory
import ns.Provider

/**
 * Parameter order matches the view model constructor. Each factory is narrowed to a provider type
 * when it is assigned to the fields below.
 */
public class ThirdPartyKycVerifyingViewModelImpl_Factory(
    notifyCompletionUseCaseFactory: NotifyKycSdkCompletionUseCaseImpl_Factory,
    awaitStatusChangeUseCaseFactory: AwaitKycStatusChangeUseCaseImpl_Factory,
    homeNavigatorFactory: HomeNavigatorImpl_Factory,
    brazeAnalyticsFactory: ThirdPartyBrazeKycAnalyticsImpl_Factory,
    dataCleanerFactory: IncodeKycDataCleaner_Factory,
    amplitudeAnalyticsFactory: KycAmplitudeAnalyticsImpl_Factory,
    borrowerCategoryFactory: InstanceFactory<KycBorrowerCategory>,
) : Factory<ThirdPartyKycVerifyingViewModelImpl> {
  /**
   * The field types expose only get(), so building depends on nothing else in these factories.
   */
  private val notifyCompletionUseCaseFactory: Provider<NotifyKycSdkCompletionUseCaseImpl> =
      notifyCompletionUseCaseFactory

  private val awaitStatusChangeUseCaseFactory: Provider<AwaitKycStatusChangeUseCaseImpl> =
      awaitStatusChangeUseCaseFactory

  private val homeNavigatorFactory: Provider<HomeNavigatorImpl> = homeNavigatorFactory

  private val brazeAnalyticsFactory: Provider<ThirdPartyBrazeKycAnalyticsImpl> =
      brazeAnalyticsFactory

  private val dataCleanerFactory: Provider<IncodeKycDataCleaner> = dataCleanerFactory

  /**
   * Kept as its factory type rather than a Provider, but used the same way through get().
   */
  private val amplitudeAnalyticsFactory: KycAmplitudeAnalyticsImpl_Factory =
      amplitudeAnalyticsFactory

  private val borrowerCategoryFactory: Provider<KycBorrowerCategory> = borrowerCategoryFactory

  /**
   * Each call asks every provider for a value and always builds a new view model. Whether the
   * dependencies are shared or fresh is left to those providers.
   */
  override public fun `get`(): ThirdPartyKycVerifyingViewModelImpl =
      newInstance(notifyCompletionUseCaseFactory.get(), awaitStatusChangeUseCaseFactory.get(),
      homeNavigatorFactory.get(), brazeAnalyticsFactory.get(), dataCleanerFactory.get(),
      amplitudeAnalyticsFactory.get(), borrowerCategoryFactory.get())

  public companion object {
    @JvmStatic
    public fun
        // Takes interface types, so any implementation can be passed. The arguments reach the
        // constructor in the same order.
        newInstance(notifyCompletionUseCase: NotifyKycSdkCompletionUseCase,
        awaitStatusChangeUseCase: AwaitKycStatusChangeUseCase,
        navigator: HomeNavigator, brazeAnalytics: ThirdPartyBrazeKycAnalytics,
        dataCleaner: ThirdPartyKycDataCleaner, amplitudeAnalytics: KycAmplitudeAnalytics,
        borrowerCategory: KycBorrowerCategory): ThirdPartyKycVerifyingViewModelImpl =
        ThirdPartyKycVerifyingViewModelImpl(notifyCompletionUseCase,
        awaitStatusChangeUseCase, navigator, brazeAnalytics, dataCleaner,
        amplitudeAnalytics, borrowerCategory)
  }
}
