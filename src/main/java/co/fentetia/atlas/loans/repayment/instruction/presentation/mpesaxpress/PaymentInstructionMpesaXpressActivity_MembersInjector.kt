/*
 * An abstract Dagger members injector for the activity, with an empty companion object.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress

import dagger.MembersInjector

internal abstract class PaymentInstructionMpesaXpressActivity_MembersInjector : MembersInjector<PaymentInstructionMpesaXpressActivity> {
    companion object
}
