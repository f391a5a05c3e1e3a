/*
 * Serializable holder for a payment page URL and a stop URL.
 */
package co.fentetia.common.payments.instruction.domain.models

import java.io.Serializable

data class WebGatewayProperties(
  val paymentUrl: String,
  val stopUrl: String,
) : Serializable
