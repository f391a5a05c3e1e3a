/*
 * Gathers every plan option across all installment groups and frequencies, then picks a creation
 * route from how many there are. The binding makes it the ActivityScope implementation of the
 * route interface.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.domain.models.PaymentPlanCreationRoute
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class DeterminePaymentPlanCreationRouteUseCaseImpl @Inject constructor() :
    DeterminePaymentPlanCreationRouteUseCase {

    /**
     * A single plan option is created straight away; with several, the user picks a frequency.
     */
    override fun determineRoute(paymentPlanOptions: PaymentPlanOptions): PaymentPlanCreationRoute {
        val planOptions = paymentPlanOptions.installmentOptions.values
            .flatMap { it.installmentOptionsByFrequency.values.flatten() }
        // singleOrNull gives null for zero options as well as for two or more, so an empty option
        // set also leads to FrequencySelection.
        return planOptions.singleOrNull()
            ?.let { PaymentPlanCreationRoute.DirectCreation(it) }
            ?: PaymentPlanCreationRoute.FrequencySelection
    }
}
