/*
 * Builds a new CreatePaymentPlanUseCaseImpl on each get() call. The repository is fetched each
 * time from the PaymentPlanRepoImpl factory, which is stored as a provider of the repository
 * interface.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.payment.plans.domain.PaymentPlanRepo
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRepoImpl_Factory
import ns.Factory
import ns.Provider

public class CreatePaymentPlanUseCaseImpl_Factory(
  paymentPlanRepoProvider: PaymentPlanRepoImpl_Factory,
) : Factory<CreatePaymentPlanUseCaseImpl> {
  private val paymentPlanRepoProvider: Provider<out PaymentPlanRepo> = paymentPlanRepoProvider

  override fun `get`(): CreatePaymentPlanUseCaseImpl = CreatePaymentPlanUseCaseImpl(
    paymentPlanRepoProvider.get()
  )

  public companion object
}
