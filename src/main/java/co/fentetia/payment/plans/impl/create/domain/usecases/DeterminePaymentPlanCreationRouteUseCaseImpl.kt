package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Has no dependencies, so the injected constructor takes no arguments.
 */
@ContributesBinding(ActivityScope::class)
class DeterminePaymentPlanCreationRouteUseCaseImpl @Inject constructor() :
    DeterminePaymentPlanCreationRouteUseCase
