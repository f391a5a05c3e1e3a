package com.telrofen.welcome_sdk.ui.id_capture.view

import h4.e_2
import l3.z0_2
import z4.r_2
import z4.u_2

/**
 * Each result is converted twice before it is written into the screen state.
 */
internal class ResultAction(
    private val state: z0_2
) : (r_2) -> Unit {
    override fun invoke(result: r_2) {
        // Stores the measured size into the screen's state
        IdCaptureScreenKt.`access$CaptureScreenContent$lambda$4`(state, e_2.g(u_2.n(result)))
    }
}
