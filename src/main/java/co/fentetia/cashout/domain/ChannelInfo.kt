/*
 * Pairs a channel code with its display name as a serializable value.
 */
package co.fentetia.cashout.domain

import java.io.Serializable

data class ChannelInfo(
  val code: ChannelCode,
  val name: String
) : Serializable
