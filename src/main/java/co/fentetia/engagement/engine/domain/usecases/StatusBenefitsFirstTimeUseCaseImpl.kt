/*
 * Implements the first-time benefits contract, holding the injected SharedPreferences in a public
 * JVM field.
 */
package co.fentetia.engagement.engine.domain.usecases

import android.content.SharedPreferences
import javax.inject.Inject

class StatusBenefitsFirstTimeUseCaseImpl @Inject constructor(
    @JvmField val preferences: SharedPreferences
): StatusBenefitsFirstTimeUseCase{
}
