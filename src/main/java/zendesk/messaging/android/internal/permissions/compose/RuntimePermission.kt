/*
 * Lists the runtime permissions this code can request, each tied to its manifest permission
 * string; only READ_EXTERNAL_STORAGE carries a rationale string resource.
 */
package zendesk.messaging.android.internal.permissions.compose

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi
import zendesk.messaging.R

internal enum class RuntimePermission(
    internal val permission: String,
    private val rationaleResId: Int? = null
) {

    /**
     * This entry is only valid from API 33 onward.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
    CAMERA(Manifest.permission.CAMERA),
    READ_EXTERNAL_STORAGE(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        R.string.zuia_attachment_permissions_rationale
    )
}
