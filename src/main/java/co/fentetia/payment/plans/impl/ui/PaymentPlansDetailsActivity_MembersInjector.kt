/*
 * An abstract Dagger MembersInjector for PaymentPlansDetailsActivity with an empty companion
 * object.
 */
package co.fentetia.payment.plans.impl.ui

import dagger.MembersInjector

public abstract class PaymentPlansDetailsActivity_MembersInjector :
    MembersInjector<PaymentPlansDetailsActivity> {
  public companion object
}
