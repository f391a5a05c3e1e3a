/*
 * Abstract Dagger members injector for ConfirmPaymentFragment, declaring no injection methods
 * itself.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmpayment

import dagger.MembersInjector

public abstract class ConfirmPaymentFragment_MembersInjector : MembersInjector<ConfirmPaymentFragment> {
  public companion object {
  }
}
