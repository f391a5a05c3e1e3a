/*
 * Exposes the Context and PermissionsChecker that DeviceImeiStorage reads when it looks up the
 * device id.
 */
package co.fentetia.atlas.android.core.utilities.deviceid

import android.content.Context
import co.fentetia.common.permissions.api.domain.PermissionsChecker

class DeviceIdProvider(
    val context: Context,
    val permissionsChecker: PermissionsChecker,
    storage: DummyDeviceIdStorage
)
