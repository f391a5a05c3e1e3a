package com.telrofen.welcome_sdk.ui.common

import com.telrofen.welcome_sdk.commons.ButtonsDatePickerLambda

/**
 * runCheck has no suspension points, so it completes immediately when called from a coroutine.
 */
internal class RequestedStateCheck {

    /**
     * Run the check of the given [ButtonsDatePickerLambda.PermissionState] state. Check passes if state is not [ButtonsDatePickerLambda.PermissionState.NOT_REQUESTED].
     */
    suspend fun runCheck(state: ButtonsDatePickerLambda.PermissionState) = state != ButtonsDatePickerLambda.PermissionState.NOT_REQUESTED
}
