/*
 * Resend-list row for one delivery channel; isSelected is a var, so it can change in place.
 */
package co.fentetia.otp.presentation.model

import co.fentetia.otp.domain.model.ChannelInfo

data class ChannelOtpItem(
        val channelInfo: ChannelInfo,
        var isSelected: Boolean,
        val displayName: CharSequence
) : ResendOtpItem()
