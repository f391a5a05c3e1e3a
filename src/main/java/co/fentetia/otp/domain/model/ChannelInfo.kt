/*
 * Serializable pairing of a channel code with a name string.
 */
package co.fentetia.otp.domain.model

import java.io.Serializable

data class ChannelInfo (
    val code: ChannelCode,
    val name: String
) : Serializable
