package com.telrofen.welcome_sdk.ui.id_capture.view

import g4.r_2

/**
 * Calls command.a() once, with no check before or after.
 */
internal suspend fun CancelAction(command: r_2) {
    command.a()
}
