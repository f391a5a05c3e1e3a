/*
 * Builds an LpsClosedCardBorrowActionHandlerImpl from six dependency sources held as constructor
 * fields. The create function fills those fields with concrete factory objects. Each get call asks
 * every source for a value at that moment and passes the values by position into the handler
 * constructor, so the argument order here must match that constructor.
 */
package co.fentetia.atlas.lps.cards.closed

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCaseImpl_Factory
import co.fentetia.preferences.SecuritySettings
import ns.d_2
import ns.i_2

public class LpsClosedCardBorrowActionHandlerImpl_Factory(
  private val analyticsProvider: i_2<out HomeAmplitudeAnalyticsV2>,
  private val createAccountUseCaseProvider: i_2<out LpsCreateAccountUseCase>,
  private val getAccountUseCaseProvider: i_2<out LpsGetAccountUseCase>,
  private val startApplicationUseCaseProvider: LpsStartApplicationUseCaseImpl_Factory,
  private val securitySettingsProvider: i_2<out SecuritySettings>,
  private val storageProvider: i_2<out LpsStorage>,
) : d_2<LpsClosedCardBorrowActionHandlerImpl> {
  /**
   * Each call resolves all six dependencies again and constructs a new handler. Nothing is cached
   * here, so any reuse depends on what each source returns.
   */
  public override fun `get`(): LpsClosedCardBorrowActionHandlerImpl =
      LpsClosedCardBorrowActionHandlerImpl(analyticsProvider.`get`(), createAccountUseCaseProvider.`get`(),
      getAccountUseCaseProvider.`get`(), startApplicationUseCaseProvider.`get`(),
      securitySettingsProvider.`get`(), storageProvider.`get`())

  public companion object {
    // JvmStatic exposes create as a static method for Java callers. Arguments pass through in
    // constructor order, with the security settings factory filling the securitySettingsProvider
    // slot.
    @JvmStatic
    public fun create(analytics: HomeAmplitudeAnalyticsV2Impl_Factory,
        lpsCreateAccountUseCase: LpsCreateAccountUseCaseImpl_Factory,
        lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory,
        lpsStartApplicationUseCase: LpsStartApplicationUseCaseImpl_Factory,
        securitySettings: SecuritySettingsImpl_Factory, lpsStorage: LpsStorageImpl_Factory):
        LpsClosedCardBorrowActionHandlerImpl_Factory =
        LpsClosedCardBorrowActionHandlerImpl_Factory(analytics, lpsCreateAccountUseCase,
        lpsGetAccountUseCase, lpsStartApplicationUseCase, securitySettings, lpsStorage)
  }
}
