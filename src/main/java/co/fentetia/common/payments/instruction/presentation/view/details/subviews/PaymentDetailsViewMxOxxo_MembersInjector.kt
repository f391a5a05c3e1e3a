/*
 * Declares a members injector for PaymentDetailsViewMxOxxo with no members of its own.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import dagger.MembersInjector

internal abstract class PaymentDetailsViewMxOxxo_MembersInjector : MembersInjector<PaymentDetailsViewMxOxxo> {

    internal companion object
}
