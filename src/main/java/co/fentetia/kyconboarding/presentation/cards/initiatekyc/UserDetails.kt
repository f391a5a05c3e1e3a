/*
 * Serializable identity and consent data that onboarding fragments pass on under the USER_DETAILS
 * key.
 */
package co.fentetia.kyconboarding.presentation.cards.initiatekyc

import co.fentetia.kyconboarding.domain.model.ConsentData
import java.io.Serializable

data class UserDetails(
    val nationalId: Long,
    val firstName: String,
    val lastName: String,
    val consentData: ConsentData
) : Serializable
