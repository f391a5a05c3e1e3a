/*
 * Declares how a payment flow navigator is built for a given Activity.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import android.app.Activity

interface PaymentFlowNavigatorFactory {
  fun create(activity: Activity): PaymentFlowNavigatorAtlas
}
