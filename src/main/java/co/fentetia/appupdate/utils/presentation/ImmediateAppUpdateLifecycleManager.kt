/*
 * Declares a state holder for an immediate in-app update. start checks for an update and launches
 * the flow, and onActivityResult records how the flow ended into state.
 */
package co.fentetia.appupdate.utils.presentation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import kotlinx.coroutines.flow.StateFlow

interface ImmediateAppUpdateLifecycleManager {

    val state: StateFlow<ImmediateAppUpdateState>

    fun onActivityResult(resultCode: Int)
    suspend fun start(requestCode: Int)
    suspend fun start(launcher: ActivityResultLauncher<IntentSenderRequest>)

    companion object
}
