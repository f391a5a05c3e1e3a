package co.fentetia.legacy.cashin.common.domain

import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType

/**
 * Replaces the channel of [SquashRule.oldChannelType] in the list with the one of [SquashRule.newChannelType].
 *
 * If both channels are present:
 *
 * - both are available: the old channel is removed and nested into the new one
 * - only the new one is available: the old channel is removed
 * - only the old one is available: the new channel is removed
 * - neither is available: the old channel is removed
 *
 * Otherwise the list is returned unchanged.
 *
 * @see SquashRule
 */
internal fun List<PaymentChannel>.squash(rule: SquashRule): List<PaymentChannel> {
    // Channels match by the runtime class of their type, not by equality, so any two instances of
    // the same type subclass count as one channel. Only the first match of each is used.
    val oldChannel = find { it.type::class == rule.oldChannelType::class }
    val newChannel = find { it.type::class == rule.newChannelType::class }

    return when {
        newChannel != null && oldChannel != null -> when {
            // if both are available for user we delete old one and nest it into new one
            newChannel.isAvailableForUser && oldChannel.isAvailableForUser -> exclude(rule.oldChannelType).update(newChannel.copy(fallbackChannel = oldChannel))
            // if only new is available we delete old one and leave new unchanged
            newChannel.isAvailableForUser -> exclude(rule.oldChannelType)
            // if only old is available we delete new one
            oldChannel.isAvailableForUser -> exclude(rule.newChannelType)
            // if neither of them available delete old parent channel
            else -> exclude(rule.oldChannelType)
        }
        else -> this
    }
}

/**
 * Removes every channel whose type has the same class, not just the first one found.
 */
private fun List<PaymentChannel>.exclude(oldChannelType: PaymentChannelType): List<PaymentChannel> =
    filterNot { it.type::class == oldChannelType::class }

/**
 * Swaps each entry whose type class matches, keeping list order. It runs after the old channel is
 * excluded, so only the new channel's slot is replaced.
 */
private fun List<PaymentChannel>.update(channel: PaymentChannel): List<PaymentChannel> =
    map { if (it.type::class == channel.type::class) channel else it }
