package co.fentetia.switchover.common.domain.models

import co.fentetia.common.core.domain.models.PhoneNumber
import java.io.Serializable

/**
 * Credentials used for sign in.
 *
 * @property phoneNumber Phone number of the customer.
 * @property pin Optional. PIN of the customer.
 */
data class SignInCredentials(
    val phoneNumber: PhoneNumber,
    val pin: String? = null
) : Serializable
