/*
 * An abstract Dagger MembersInjector for PaymentPlanCard with an empty companion object.
 */
package co.fentetia.payment.plans.impl.ui

import dagger.MembersInjector

public abstract class PaymentPlanCard_MembersInjector : MembersInjector<PaymentPlanCard> {
  public companion object
}
