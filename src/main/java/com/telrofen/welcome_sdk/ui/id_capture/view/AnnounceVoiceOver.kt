/*
 * Hands the manual-capture voice-over string resource id to the announcer's d; a null announcer
 * does nothing.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker

internal suspend fun AnnounceVoiceOver(announcer: ConnectivityChecker?) {
    announcer?.d(R.string.onboard_sdk_id_capture_manual_capture_voice_over)
}
