/*
 * Abstract Dagger members injector for PaymentInstructionsActivity, declaring nothing beyond an
 * empty companion object.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import dagger.MembersInjector

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
)
public abstract class PaymentInstructionsActivity_MembersInjector :
    MembersInjector<PaymentInstructionsActivity> {
  public companion object
}
