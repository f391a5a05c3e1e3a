/*
 * Opens the system app details page for the denied activity's own package through that activity's
 * settings launcher, so the activity recreates itself once the user returns.
 */
package co.fentetia.common.kyc.manual.permissions.denied

import android.content.Intent
import android.net.Uri
import co.fentetia.common.permissions.presentation.AndroidAppSettingsNavigatorImpl

internal class OpenAppSettingsAction(private val deniedActivity: KycPermissionDeniedActivity) : () -> Unit {

    override fun invoke() {
        AndroidAppSettingsNavigatorImpl()
        // Opens this app's details page in the system settings
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", deniedActivity.packageName, null)
        deniedActivity.settingsLauncher.launch(intent)
    }
}
