/*
 * Flattens all plan options from every installment group and frequency into one list. It then
 * returns the option that needs the fewest installments.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.domain.models.PlanOption
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class FindFewestInstallmentsOptionUseCaseImpl @Inject constructor() :
    FindFewestInstallmentsOptionUseCase {
    override fun findFewestInstallmentsOption(paymentPlanOptions: PaymentPlanOptions): PlanOption? {
        val paymentPlanOptionsList =
            paymentPlanOptions.installmentOptions.values.flatMap {
                it
                    .installmentOptionsByFrequency
                    .values
                    .flatten()
            }

        // Ties on installment count go to the latest due date. For example, with three
        // installments due on day 10 or day 20, the day 20 option wins. Full ties keep the first
        // in list order, and an empty list gives null.
        val fewestInstallmentsPaymentPlanOption = paymentPlanOptionsList.minWithOrNull(
            compareBy<PlanOption> { option ->
                option.numOfInstallments
            }.thenByDescending { option ->
                option.dueDate.time
            }
        )

        return fewestInstallmentsPaymentPlanOption
    }
}
