/*
 * Builds GetBorrowNavigationEventUseCaseImpl objects for Dagger. Each get() call reads the stored
 * providers and constructs a new instance. Five constructor arguments come from providers.
 * Analytics is taken from LpsApprovedCardAnalyticsImpl_Factory.INSTANCE, and the withdraw use case
 * is a GetWithdrawNavigationEventUseCaseImpl built directly. create is the static entry point and
 * takes the concrete factory types as the providers.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.lps.cards.approved.analytics.LpsApprovedCardAnalyticsImpl_Factory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsDomainConfigModule_ProvideShouldLaunchOfferDetailsFactory
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCaseImpl
import co.fentetia.preferences.SecuritySettings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Providers follow the constructor's parameter order, leaving out the analytics and withdraw
 * use-case parameters that get() supplies itself.
 */
public class GetBorrowNavigationEventUseCaseImpl_Factory(
  private val brazeUserTrackerProvider: Provider<BrazeUserTracker>,
  private val repoProvider: Provider<out LpsRepo>,
  private val securitySettingsProvider: Provider<out SecuritySettings>,
  private val getAccountUseCaseProvider: Provider<out LpsGetAccountUseCase>,
  private val shouldLaunchOfferDetailsProvider: LpsCardsDomainConfigModule_ProvideShouldLaunchOfferDetailsFactory,
) : Factory<GetBorrowNavigationEventUseCaseImpl> {
  /**
   * Nothing is cached here: every call makes a new object, so any single-instance scoping has to
   * come from outside this class.
   */
  public override fun `get`(): GetBorrowNavigationEventUseCaseImpl {
    val instance = GetBorrowNavigationEventUseCaseImpl(LpsApprovedCardAnalyticsImpl_Factory.INSTANCE.`get`(),
        brazeUserTrackerProvider.get(),
        repoProvider.get(),
        securitySettingsProvider.get(),
        getAccountUseCaseProvider.get(),
        shouldLaunchOfferDetailsProvider.get(),
        GetWithdrawNavigationEventUseCaseImpl())
    return instance
  }

  public companion object {
    /**
     * JvmStatic makes create a real static method, so Java callers can reach it without going
     * through the companion object.
     */
    @JvmStatic
    public fun create(
      brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
      repoProvider: LpsRepoImpl_Factory,
      securitySettingsProvider: SecuritySettingsImpl_Factory,
      getAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory,
      shouldLaunchOfferDetailsProvider: LpsCardsDomainConfigModule_ProvideShouldLaunchOfferDetailsFactory,
    ): GetBorrowNavigationEventUseCaseImpl_Factory =
        GetBorrowNavigationEventUseCaseImpl_Factory(brazeUserTrackerProvider, repoProvider,
        securitySettingsProvider, getAccountUseCaseProvider, shouldLaunchOfferDetailsProvider)
  }
}
