/*
 * Abstract Dagger MembersInjector type for PaymentMethodUnavailableFragment, with only an empty
 * companion object and no injection methods of its own.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable

import dagger.MembersInjector

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "KotlinRedundantDiagnosticSuppress"
)
public abstract class PaymentMethodUnavailableFragment_MembersInjector :
    MembersInjector<PaymentMethodUnavailableFragment> {
  public companion object
}
