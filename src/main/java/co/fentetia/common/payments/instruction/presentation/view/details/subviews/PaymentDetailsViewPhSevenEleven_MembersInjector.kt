/*
 * Declares an abstract injector type, parameterised on the seven-eleven details view.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import ms.b_2

internal abstract class PaymentDetailsViewPhSevenEleven_MembersInjector : b_2<PaymentDetailsViewPhSevenEleven> {

    companion object
}
