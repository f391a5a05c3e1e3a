/*
 * Dagger factory for CashoutOtpUseCaseImpl. Four dependencies come from injected providers, and
 * the parser and the confirm-code analytics are built directly on each get. Every call therefore
 * returns a new use case with its own parser and analytics instance. newInstance is the single
 * constructor path that get also uses.
 */
package co.fentetia.atlas.cashout.otp.domain

import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
import co.fentetia.atlas.cashout.analytics.CashoutBrazeAnalytics
import co.fentetia.atlas.cashout.analytics.CashoutBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.cashout.banks.domain.InternalCashoutRepo
import co.fentetia.atlas.cashout.confirmdetails.data.ClabeAndDebitCardParser
import co.fentetia.atlas.cashout.confirmdetails.data.ClabeAndDebitCardParserImpl
import co.fentetia.atlas.cashout.data.CashoutDataSource_Factory
import co.fentetia.atlas.cashout.otp.analytics.CashoutOtpAnalyticsImpl
import co.fentetia.atlas.cashout.otp.analytics.CashoutOtpAnalyticsImpl_Factory
import co.fentetia.cashout.activity.details.analytics.ConfirmDetailsAnalytics
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * repoProvider is typed as the data-source factory itself, and the object its get returns serves
 * as the InternalCashoutRepo.
 */
public class CashoutOtpUseCaseImpl_Factory(
  private val analyticsProvider: Provider<ConfirmDetailsAnalytics>,
  private val repoProvider: CashoutDataSource_Factory,
  private val attemptsCheckerProvider: OtpAttemptsCheckerImpl_Factory,
  private val brazeAnalyticsProvider: CashoutBrazeAnalyticsImpl_Factory,
) : Factory<CashoutOtpUseCaseImpl> {
  /**
   * A fresh ClabeAndDebitCardParserImpl and a fresh CashoutOtpAnalyticsImpl, named for "Cashout:
   * Confirm Code", are created per use case rather than shared.
   */
  override fun get(): CashoutOtpUseCaseImpl = newInstance(
      analyticsProvider.get(),
      repoProvider.get(),
      ClabeAndDebitCardParserImpl(),
      attemptsCheckerProvider.get(),
      CashoutOtpAnalyticsImpl_Factory.INSTANCE.get(),
      brazeAnalyticsProvider.get()
  )

  public companion object {
    // Lets code outside Dagger build the use case from already resolved dependencies, in the
    // constructor's parameter order.
    @JvmStatic
    public fun newInstance(
      analytics: ConfirmDetailsAnalytics,
      repo: InternalCashoutRepo,
      parser: ClabeAndDebitCardParser,
      attemptsChecker: OtpAttemptsChecker,
      analyticsImpl: CashoutOtpAnalyticsImpl,
      brazeAnalytics: CashoutBrazeAnalytics,
    ): CashoutOtpUseCaseImpl = CashoutOtpUseCaseImpl(analytics, repo,
        parser, attemptsChecker,
        analyticsImpl, brazeAnalytics)
  }
}
