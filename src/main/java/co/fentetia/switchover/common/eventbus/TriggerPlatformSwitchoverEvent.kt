package co.fentetia.switchover.common.eventbus

import co.fentetia.common.utilities.eventbus.EventBus
import co.fentetia.switchover.common.domain.models.ReferralLinkInfo
import co.fentetia.switchover.common.domain.models.SignInCredentials

/**
 * Event for programmatic platform switchover.
 */
data class TriggerPlatformSwitchoverEvent(
    val signInCredentials: SignInCredentials,
    val referralInfo: ReferralLinkInfo?
) : EventBus.Event
