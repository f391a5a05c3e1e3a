package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.payment.plans.impl.create.domain.models.CountdownTime
import java.util.Date

/**
 * ComputeCountdownUseCaseImpl is bound to it for ActivityScope.
 */
interface ComputeCountdownUseCase {
    fun computeCountdown(expirationDate: Date): CountdownTime
}
