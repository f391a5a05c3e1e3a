/*
 * Lists, as one sealed event type, the user actions on the intro, learn-more and open-settings
 * screens, plus a permission result.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.event

internal sealed interface PermissionOnboardingEvent {
    object OnIntroAllowPermissionClicked : PermissionOnboardingEvent
    object OnIntroDoNotAllowPermissionClicked : PermissionOnboardingEvent
    /**
     * The only event carrying data, the granted flag.
     */
    data class OnPermissionResult(val granted: Boolean) : PermissionOnboardingEvent
    object OnLearnMoreAllowPermissionClicked : PermissionOnboardingEvent
    object OnLearnMoreQuitClicked : PermissionOnboardingEvent
    object OnOpenSettingScreenQuitClicked : PermissionOnboardingEvent
    object OnOpenSystemSettingsClicked : PermissionOnboardingEvent
}
