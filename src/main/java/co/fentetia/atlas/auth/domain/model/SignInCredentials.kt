/*
 * Pairs a phone number with a PIN that stays null unless given; StateData carries it between auth
 * states.
 */
package co.fentetia.atlas.auth.domain.model

import co.fentetia.common.core.domain.models.PhoneNumber
import java.io.Serializable

data class SignInCredentials(
    val phoneNumber: PhoneNumber,
    val pin: String? = null
) : Serializable
