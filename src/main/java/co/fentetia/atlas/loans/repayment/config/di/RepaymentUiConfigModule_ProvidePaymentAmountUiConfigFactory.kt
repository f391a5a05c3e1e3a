/*
 * Declares an abstract PaymentAmountUiConfig factory type with an empty companion object that
 * implements none of d_2's members itself.
 */
package co.fentetia.atlas.loans.repayment.config.di

import co.fentetia.atlas.loans.repayment.ui.config.PaymentAmountUiConfig
import ns.d_2

abstract class RepaymentUiConfigModule_ProvidePaymentAmountUiConfigFactory : d_2<PaymentAmountUiConfig> {
  companion object
}
