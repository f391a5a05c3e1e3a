/*
 * Defines the contract between the auth activity and its view model. Inputs arrive as calls for
 * navigation, dialog and exit events, state data and referral links. Outputs leave as UiEffect
 * values on a Flow. Because NavigationDestination extends UiEffect, one stream carries both the
 * clean-logout signal and every screen to open.
 */
package co.fentetia.atlas.auth.activities

import co.fentetia.atlas.auth.domain.states.StateData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.navigation.Target
import co.fentetia.referrals.domain.models.ReferralLinkInfo
import kotlinx.coroutines.flow.Flow

abstract class AuthViewModel : BaseActivityRxViewModel() {
    abstract val uiEffects: Flow<UiEffect>

    abstract fun navigateToTarget(
        invalidUserSessionDetected: Boolean,
        target: Target,
        shouldPushForward: Boolean
    )
    abstract fun onDialogDismissed()
    abstract fun onExitDismissed()
    abstract fun onExitConfirmed()
    abstract fun handleStateData(data: StateData)
    /**
     * Accepts null, so callers can pass a missing referral.
     */
    abstract fun handleReferralLink(referralLinkInfo: ReferralLinkInfo?)
    abstract fun onDialogShown()

    sealed interface UiEffect {
        data object CleanLogOut : UiEffect
    }

    sealed interface NavigationDestination : UiEffect {
        data object UnAuthenticatedPhoneNumberUpdateScreen : NavigationDestination
        data class PermissionScreen(val consentGiven: Boolean) : NavigationDestination
        data object BiometricEnrollment : NavigationDestination
        data object AuthenticatedScreen : NavigationDestination
        data object DemoConfigScreen : NavigationDestination
    }
}
