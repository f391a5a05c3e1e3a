/*
 * Serializable value holding a recipient's full name and phone number.
 */
package co.fentetia.cashout.domain

import co.fentetia.common.core.domain.models.PhoneNumber
import java.io.Serializable

data class RecipientInfo(val fullName: String, val phoneNumber: PhoneNumber) : Serializable
