/*
 * Result of checking a contract OTP: success and attempts left.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

import java.io.Serializable

data class ContractVerifyOtpModel(
  val remainingAttempts: Int,
  val isSuccess: Boolean
) : Serializable {
}
