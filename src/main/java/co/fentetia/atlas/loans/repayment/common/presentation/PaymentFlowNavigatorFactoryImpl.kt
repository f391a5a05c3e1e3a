/*
 * Builds a new PaymentFlowNavigatorAtlasImpl around the Activity passed in; the factory itself
 * needs no dependencies.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import android.app.Activity
import javax.inject.Inject

class PaymentFlowNavigatorFactoryImpl @Inject constructor() : PaymentFlowNavigatorFactory {
  /**
   * The inferred return type is the concrete implementation, which is narrower than the
   * interface's return type.
   */
  override fun create(activity: Activity) = PaymentFlowNavigatorAtlasImpl(activity)
}
