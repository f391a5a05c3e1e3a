/*
 * Models KYC status variants as a sealed set, so a when over Status can cover all seven without an
 * else branch. Initialized and InProgress carry identity and consent data, Approved carries wallet
 * details, and the rest carry only a timestamp.
 */
package co.fentetia.kyconboarding.domain.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

sealed interface Status {

  data class Initialized(
    val nationalId: String,
    val firstName: String,
    val lastName: String,
    val consentData: ConsentData,
    override val updatedAt: Date
  ) : Status

  data class InProgress(
    val nationalId: String,
    val firstName: String,
    val lastName: String,
    val consentData: ConsentData,
    override val updatedAt: Date
  ) : Status

  data class InReview(
    override val updatedAt: Date
  ) : Status

  data class Rejected(override val updatedAt: Date) : Status

  data class Approved(
    val accountNumber: Long,
    val walletId: String,
    val walletBalance: Money,
    override val updatedAt: Date
  ) : Status

  data class NotEligible(override val updatedAt: Date) : Status

  data class Unknown(override val updatedAt: Date) : Status

  /**
   * Each variant must override this, so any status exposes a timestamp.
   */
  val updatedAt: Date
}
