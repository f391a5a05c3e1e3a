/*
 * Result of a contract OTP request: whether attempts are exhausted.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

import java.io.Serializable

data class ContractTriggerOtpModel(
  val isMaxAttemptsExhausted: Boolean
) : Serializable {

}
