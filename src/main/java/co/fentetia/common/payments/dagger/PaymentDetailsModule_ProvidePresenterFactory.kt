/*
 * Declares an abstract internal d_2 type over PaymentDetailsPresenter with an empty companion
 * object.
 */
package co.fentetia.common.payments.dagger

import ns.d_2

internal abstract class PaymentDetailsModule_ProvidePresenterFactory
    : d_2<PaymentDetailsPresenter> {
    companion object
}
