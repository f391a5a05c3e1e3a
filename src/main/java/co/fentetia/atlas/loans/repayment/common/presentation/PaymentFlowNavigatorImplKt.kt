/*
 * A shared empty list of payment channels, exposed to Java under the class name
 * PaymentFlowNavigatorImplKt.
 */
@file:JvmName("PaymentFlowNavigatorImplKt")

package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.common.payments.domain.model.PaymentChannel

val NO_CHANNELS = emptyList<PaymentChannel>()
