/*
 * Dagger factory that builds LpsApprovedV2BorrowActionHandlerImpl from four providers. get
 * resolves each provider and hands the values to newInstance, which calls the injected
 * constructor. Each call to get therefore constructs a new handler. Whether the dependencies are
 * shared depends on what each provider returns. The companion holds the static entry points:
 * create wraps the providers in a factory, and newInstance builds a handler directly from resolved
 * values.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.LpsApprovedV2BorrowUseCase
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.domain.usecase.LpsWithdrawUseCase
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator

import dagger.internal.Factory
import dagger.internal.Provider

public class LpsApprovedV2BorrowActionHandlerImpl_Factory(
  private val analyticsProvider: Provider<HomeAmplitudeAnalyticsV2>,
  private val borrowUseCaseProvider: Provider<LpsApprovedV2BorrowUseCase>,
  private val withdrawUseCaseProvider: Provider<LpsWithdrawUseCase>,
  private val errorNavigatorProvider: Provider<ActionableErrorNavigator>,
) : Factory<LpsApprovedV2BorrowActionHandlerImpl> {
  /**
   * Reads the providers in constructor order: analytics, borrow use case, withdraw use case, error
   * navigator.
   */
  public override fun `get`(): LpsApprovedV2BorrowActionHandlerImpl =
      newInstance(analyticsProvider.get(), borrowUseCaseProvider.get(),
      withdrawUseCaseProvider.get(), errorNavigatorProvider.get())

  /**
   * The JvmStatic members can be called as plain static methods from Java-facing generated
   * components.
   */
  public companion object {
    @JvmStatic
    public fun create(
      homeAnalytics: Provider<HomeAmplitudeAnalyticsV2>,
      lpsApprovedV2BorrowUseCase: Provider<LpsApprovedV2BorrowUseCase>,
      lpsWithdrawUseCase: Provider<LpsWithdrawUseCase>,
      errorNavigator: Provider<ActionableErrorNavigator>,
    ): LpsApprovedV2BorrowActionHandlerImpl_Factory =
        LpsApprovedV2BorrowActionHandlerImpl_Factory(homeAnalytics, lpsApprovedV2BorrowUseCase,
        lpsWithdrawUseCase, errorNavigator)

    // Skips the providers entirely and is used by get once the values are resolved.
    @JvmStatic
    public fun newInstance(
      analytics: HomeAmplitudeAnalyticsV2,
      borrowUseCase: LpsApprovedV2BorrowUseCase,
      withdrawUseCase: LpsWithdrawUseCase,
      errorNavigator: ActionableErrorNavigator,
    ): LpsApprovedV2BorrowActionHandlerImpl =
        LpsApprovedV2BorrowActionHandlerImpl(analytics, borrowUseCase, withdrawUseCase, errorNavigator)
  }
}
