/*
 * Event bus event that carries only the ReferralLinkInfo of a referral, with no sign-in
 * credentials.
 */
package co.fentetia.switchover.common.eventbus

import co.fentetia.common.utilities.eventbus.EventBus
import co.fentetia.switchover.common.domain.models.ReferralLinkInfo

data class TriggerPlatformSwitchoverDueToReferralEvent(
    val referralLinkInfo: ReferralLinkInfo
) : EventBus.Event
