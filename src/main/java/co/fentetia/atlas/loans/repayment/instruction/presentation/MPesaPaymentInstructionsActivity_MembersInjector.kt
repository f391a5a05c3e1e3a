/*
 * Declares an abstract Dagger members injector for MPesaPaymentInstructionsActivity, with an empty
 * companion object.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import dagger.MembersInjector

abstract class MPesaPaymentInstructionsActivity_MembersInjector : MembersInjector<MPesaPaymentInstructionsActivity> {

    companion object
}
