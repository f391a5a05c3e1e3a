/*
 * Builds a new CreateAndConfirmPaymentPlanUseCaseImpl on each get() call, using a
 * CreatePaymentPlanUseCase newly pulled from the CreatePaymentPlanUseCaseImpl factory.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import ns.Factory
import ns.Provider

public class CreateAndConfirmPaymentPlanUseCaseImpl_Factory(
  createPaymentPlanUseCaseProvider: CreatePaymentPlanUseCaseImpl_Factory,
) : Factory<CreateAndConfirmPaymentPlanUseCaseImpl> {
  private val createPaymentPlanUseCaseProvider: Provider<out CreatePaymentPlanUseCase> =
    createPaymentPlanUseCaseProvider

  override fun `get`(): CreateAndConfirmPaymentPlanUseCaseImpl =
      CreateAndConfirmPaymentPlanUseCaseImpl(
    createPaymentPlanUseCaseProvider.get()
  )

  public companion object
}
