/*
 * Groups the flow's serializable screen types; only FailureScreen carries data, a
 * BiometricErrorMode.
 */
package co.fentetia.atlas.auth.biometrics.presentation

import kotlinx.serialization.Serializable

object Screen {

    @Serializable
    data class FailureScreen(val mode: BiometricErrorMode)

    @Serializable
    data object SetupScreen

    @Serializable
    data object SuccessScreen
}
