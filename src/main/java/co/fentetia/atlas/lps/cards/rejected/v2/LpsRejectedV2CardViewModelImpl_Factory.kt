/*
 * Builds a new LpsRejectedV2CardViewModelImpl on each get() call from nine constructor arguments.
 * Six come from the factories passed to this class's constructor, which are held in the provider
 * fields. A seventh comes from uiModelMapperFactory. The remaining two are made directly: the
 * analytics object from the LpsRejectedV2CardAmplitudeAnalyticsImpl_Factory object, and a new
 * LpsRejectedReapplyCheckerUseCaseImpl. The arguments are passed by position, so their order must
 * follow the view model's constructor.
 */
package co.fentetia.atlas.lps.cards.rejected.v2

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.lps.cards.domain.usecase.LpsRejectedReapplyCheckerUseCaseImpl
import co.fentetia.atlas.lps.cards.rejected.v2.analytics.LpsRejectedV2CardAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.rejected.v2.analytics.LpsRejectedV2CardAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCaseImpl_Factory
import co.fentetia.preferences.SecuritySettings
import ns.d_2
import ns.i_2

public class LpsRejectedV2CardViewModelImpl_Factory(
  brazeUserTrackerFactory: AppInitializerModule_ProvideBrazeUserTrackerFactory,
  homeAnalyticsFactory: HomeAmplitudeAnalyticsV2Impl_Factory,
  createAccountUseCaseFactory: LpsCreateAccountUseCaseImpl_Factory,
  getAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory,
  securitySettingsFactory: SecuritySettingsImpl_Factory,
  startApplicationUseCaseFactory: LpsStartApplicationUseCaseImpl_Factory,
  public val uiModelMapperFactory: LpsRejectedCardUiModelMapperImpl_Factory,
) : d_2<LpsRejectedV2CardViewModelImpl> {
  /**
   * Each factory argument is stored as an i_2 of the interface it supplies. These assignments
   * compile only because each factory type is a subtype of that i_2. The view model therefore
   * receives interface types, not the concrete factories.
   */
  public val brazeUserTrackerProvider: i_2<BrazeUserTracker> = brazeUserTrackerFactory
  public val homeAnalyticsProvider: i_2<HomeAmplitudeAnalyticsV2> = homeAnalyticsFactory
  public val createAccountUseCaseProvider: i_2<LpsCreateAccountUseCase> = createAccountUseCaseFactory
  public val getAccountUseCaseProvider: i_2<LpsGetAccountUseCase> = getAccountUseCaseFactory
  public val securitySettingsProvider: i_2<SecuritySettings> = securitySettingsFactory
  public val startApplicationUseCaseProvider: i_2<LpsStartApplicationUseCase> = startApplicationUseCaseFactory

  /**
   * Nothing is cached here, and every call asks each provider again. The analytics factory shown
   * builds a fresh instance per call, and the reapply checker is constructed anew every time. The
   * cast to LpsRejectedV2CardAmplitudeAnalytics always holds because the Impl implements that
   * interface.
   */
  @Override
  public override fun `get`(): LpsRejectedV2CardViewModelImpl = LpsRejectedV2CardViewModelImpl(
        LpsRejectedV2CardAmplitudeAnalyticsImpl_Factory.get() as LpsRejectedV2CardAmplitudeAnalytics,
        brazeUserTrackerProvider.get(),
        homeAnalyticsProvider.get(),
        createAccountUseCaseProvider.get(),
        getAccountUseCaseProvider.get(),
        LpsRejectedReapplyCheckerUseCaseImpl(),
        securitySettingsProvider.get(),
        startApplicationUseCaseProvider.get(),
        uiModelMapperFactory.get() as LpsRejectedV2CardUiModelMapper,
      )

  public companion object
}
