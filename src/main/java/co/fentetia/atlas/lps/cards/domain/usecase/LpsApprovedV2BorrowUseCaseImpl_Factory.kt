/*
 * Builds LpsApprovedV2BorrowUseCaseImpl for dependency injection. create only stores one Provider
 * for each constructor argument except analytics. On every call, get() takes a value from each
 * provider and passes them to newInstance, which calls the constructor. Analytics comes from
 * LpsApprovedCardAnalyticsImpl_Factory.INSTANCE rather than from a provider, so it cannot be
 * replaced through create.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.lps.cards.approved.analytics.LpsApprovedCardAnalytics
import co.fentetia.atlas.lps.cards.approved.analytics.LpsApprovedCardAnalyticsImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsNavigator
import co.fentetia.preferences.SecuritySettings

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * There are six providers, one for each constructor argument after analytics and in the same
 * order.
 */
public class LpsApprovedV2BorrowUseCaseImpl_Factory(
  private val brazeUserTrackerProvider: Provider<BrazeUserTracker>,
  private val offerDetailsNavigatorProvider: Provider<LpsOfferDetailsNavigator>,
  private val repositoryProvider: Provider<LpsRepository>,
  private val securitySettingsProvider: Provider<SecuritySettings>,
  private val getAccountUseCaseProvider: Provider<LpsGetAccountUseCase>,
  private val shouldLaunchOfferDetailsProvider: Provider<Boolean>
) : Factory<LpsApprovedV2BorrowUseCaseImpl> {
  /**
   * Each call resolves every provider again and returns a new instance, since nothing here caches
   * the result.
   */
  public override fun `get`(): LpsApprovedV2BorrowUseCaseImpl =
      LpsApprovedV2BorrowUseCaseImpl_Factory.newInstance(LpsApprovedCardAnalyticsImpl_Factory.INSTANCE
      .`get`(), brazeUserTrackerProvider.`get`(),
      offerDetailsNavigatorProvider.`get`(), repositoryProvider.`get`(),
      securitySettingsProvider.`get`(), getAccountUseCaseProvider.`get`(),
      shouldLaunchOfferDetailsProvider.`get`())

  public companion object {
    // Nothing is resolved here; the providers are read only when get() is called.
    @JvmStatic
    public fun create(
      brazeUserTracker: Provider<BrazeUserTracker>,
      lpsOfferDetailsNavigator: Provider<LpsOfferDetailsNavigator>,
      lpsRepository: Provider<LpsRepository>,
      securitySettingsProvider: Provider<SecuritySettings>,
      lpsGetAccountUseCase: Provider<LpsGetAccountUseCase>,
      shouldLaunchOfferDetailsProvider: Provider<Boolean>
    ): LpsApprovedV2BorrowUseCaseImpl_Factory = LpsApprovedV2BorrowUseCaseImpl_Factory(
        brazeUserTracker, lpsOfferDetailsNavigator, lpsRepository,
        securitySettingsProvider, lpsGetAccountUseCase, shouldLaunchOfferDetailsProvider)

    // The arguments are finished values in constructor order, with analytics first, and they go
    // straight to the constructor.
    @JvmStatic
    public fun newInstance(
      analytics: LpsApprovedCardAnalytics,
      brazeUserTracker: BrazeUserTracker,
      offerDetailsNavigator: LpsOfferDetailsNavigator,
      repository: LpsRepository,
      securitySettings: SecuritySettings,
      getAccountUseCase: LpsGetAccountUseCase,
      shouldLaunchOfferDetails: Boolean
    ): LpsApprovedV2BorrowUseCaseImpl = LpsApprovedV2BorrowUseCaseImpl(analytics, brazeUserTracker,
        offerDetailsNavigator, repository, securitySettings, getAccountUseCase,
        shouldLaunchOfferDetails)
  }
}
