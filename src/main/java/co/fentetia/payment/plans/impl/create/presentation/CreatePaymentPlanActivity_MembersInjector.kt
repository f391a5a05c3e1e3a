/*
 * An abstract Dagger members injector for CreatePaymentPlanActivity, with an empty companion
 * object.
 */
package co.fentetia.payment.plans.impl.create.presentation

import dagger.MembersInjector

abstract class CreatePaymentPlanActivity_MembersInjector :
    MembersInjector<CreatePaymentPlanActivity> {
  companion object
}
