/*
 * Verifies a PIN within a flow and reports the outcome through callbacks instead of a return
 * value; only the no-attempts-left callback may suspend.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.navigation.Screen
import co.fentetia.m3.theme.models.DisplayText

interface VerifyPinUseCase {
    suspend fun execute(
        pin: String,
        flowId: Int,
        onError: (DisplayText) -> Unit,
        onAttemptsLeft: (DisplayText) -> Unit,
        onNoAttemptsLeft: suspend (DisplayText) -> Unit,
        onVerified: (Screen) -> Unit
    )
}
