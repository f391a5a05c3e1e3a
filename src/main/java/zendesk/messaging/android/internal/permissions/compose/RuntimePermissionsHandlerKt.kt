/*
 * Requests a batch of runtime permissions from Compose: each entry becomes its manifest string, a
 * multiple-permission launcher is remembered, and an effect launches it. Results reach onResult as
 * permission-to-granted entries.
 */
@file:JvmName("RuntimePermissionsHandlerKt")

package zendesk.messaging.android.internal.permissions.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun RuntimePermissionsHandler(
    permissionsList: ImmutableList<RuntimePermission>,
    onResult: (Set<Map.Entry<String, Boolean>>) -> Unit
) {

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { onResult(it.entries) }
    )

    val permissionsArray = permissionsList.map { it.permission }.toTypedArray()

    // The effect is keyed on the strings, so the request runs again only when they change, and an
    // empty list requests nothing.
    LaunchedEffect(*permissionsArray) {
        if (permissionsArray.isNotEmpty()) {
            launcher.launch(permissionsArray)
        }
    }
}
