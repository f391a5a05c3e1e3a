/*
 * Holds the credentials and referral info for one prompt and posts a platform switchover event
 * when the dialog closes.
 */
package co.fentetia.switchover.common.prompt.presentation

import co.fentetia.common.utilities.eventbus.EventBus
import co.fentetia.switchover.common.domain.models.ReferralLinkInfo
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.eventbus.TriggerPlatformSwitchoverEvent

internal class SwitchoverPromptPresenter(
    override var view: SwitchoverPromptContract.View,
    private val signInCredentials: SignInCredentials,
    private val referralLinkInfo: ReferralLinkInfo?
) : SwitchoverPromptContract.Presenter<SwitchoverPromptContract.View> {

    override fun onDialogDismissed(dismissedByUser: Boolean) {
        // A dismissal the user did not make, such as one during teardown, posts nothing, so no
        // switchover event is sent.
        if (dismissedByUser) {
            EventBus.post(
                TriggerPlatformSwitchoverEvent(
                    signInCredentials,
                    referralLinkInfo
                )
            )
        }
    }
}
