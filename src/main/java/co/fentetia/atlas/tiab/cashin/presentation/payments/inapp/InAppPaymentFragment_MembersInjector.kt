/*
 * Abstract members injector for InAppPaymentFragment; it declares no injection methods itself.
 */
package co.fentetia.atlas.tiab.cashin.presentation.payments.inapp

import injection.MembersInjector

@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "ClassName",
)
public abstract class InAppPaymentFragment_MembersInjector : MembersInjector<InAppPaymentFragment> {
  public companion object
}
