/*
 * Declares the one read the onboarding domain needs: the current onboarding status, wrapped in y.
 */
package co.fentetia.legacy.cards.universalonboarding.domain

import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus
import m.b.y

interface UniversalOnboardingRepository {
    fun getUniversalOnboardingStatus(): y<UniversalOnboardingStatus>
}
