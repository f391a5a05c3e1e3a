/*
 * Implements the status benefits contract, holding an injected diamond status repository and
 * SharedPreferences as public JVM fields.
 */
package co.fentetia.engagement.engine.domain.usecases

import android.content.SharedPreferences
import co.fentetia.engagement.engine.domain.DiamondStatusRepository
import javax.inject.Inject

class StatusBenefitsUseCaseImpl @Inject constructor(
    @JvmField val repository: DiamondStatusRepository,
    @JvmField val preferences: SharedPreferences
) : StatusBenefitsUseCase{
}
