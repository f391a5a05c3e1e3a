/*
 * Serializable value holding a fee, content strings, and expiry as both text and longs; only
 * referenceNumber may be null.
 */
package co.fentetia.cashout.domain

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class Identifier(
  val fee: Money,
  val content: String,
  val format: String,
  val display: String,
  val download: String,
  val expiresAt: String,
  val expiresAtEpoch: Long,
  val expiryTimeMs: Long,
  val referenceNumber: String?
  ) : Serializable
