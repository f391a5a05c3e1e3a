/*
 * Shows the switchover prompt by adding SwitchoverPromptFragment to the injected fragment manager
 * under a fixed tag.
 */
package co.fentetia.switchover.common.prompt.presentation

import androidx.fragment.app.FragmentManager
import co.fentetia.switchover.common.domain.models.ReferralLinkInfo
import co.fentetia.switchover.common.domain.models.SignInCredentials
import javax.inject.Inject

private const val SWITCHOVER_DIALOG_TAG = "switchover_dialog"

class SwitchoverPromptNavigator @Inject constructor(
    private val fragmentManager: FragmentManager
) {
    fun navigateToPrompt(signInCredentials: SignInCredentials, referralLinkInfo: ReferralLinkInfo?) {
        // Committing after the state is saved would throw, so the prompt is skipped without notice
        // instead.
        if (fragmentManager.isStateSaved) {
            return
        }

        // Adding by class lets the fragment manager create the fragment itself, with the arguments
        // attached.
        fragmentManager.beginTransaction()
            .add(
                SwitchoverPromptFragment::class.java,
                SwitchoverPromptFragment.createArguments(signInCredentials, referralLinkInfo),
                SWITCHOVER_DIALOG_TAG
            )
            .commit()
    }
}
