/*
 * Implements the combined logger by delegating each interface's methods to the matching injected
 * instance, and contributes that binding to the activity scope.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.atlas.tiab.cashin.analytics.PaymentInstructionsAnalytics
import co.fentetia.cashin.analytics.braze.PaymentInstructionBrazeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  boundType = PaymentInstructionsAnalyticsLogger::class,
  scope = ActivityScope::class,
)
/**
 * Keeps no state of its own; each call goes to analytics or brazeAnalytics, depending on which
 * interface declares the method.
 */
class PaymentInstructionsAnalyticsLoggerImpl(
  private val analytics: PaymentInstructionsAnalytics,
  private val brazeAnalytics: PaymentInstructionBrazeAnalytics,
) : PaymentInstructionsAnalyticsLogger,
  PaymentInstructionsAnalytics by analytics,
  PaymentInstructionBrazeAnalytics by brazeAnalytics
