/*
 * Holds one person's name, birth date, gender, phone and email as a value; middle and maternal
 * last names may be null.
 */
package co.fentetia.wallet.apply.domain.model

import co.fentetia.common.core.domain.models.PhoneNumber
import java.util.Date

data class UserPersonalInfo(
  val firstName: String,
  val middleName: String?,
  val lastName: String,
  val maternalLastName: String?,
  val dateOfBirth: Date,
  val gender: Gender,
  val phoneNumber: PhoneNumber,
  val email: String
)
