/*
 * Declares an abstract type over b_2, parameterized by PaymentCenterEnterDetailActivity, with an
 * empty companion object.
 */
package co.fentetia.cashoutoptions.cashout.paymentcenter

import rs.b_2

/**
 * The Injector class for [PaymentCenterEnterDetailActivity]
 */
abstract class PaymentCenterEnterDetailActivity_MembersInjector : b_2<PaymentCenterEnterDetailActivity> {
    companion object {
    }
}
