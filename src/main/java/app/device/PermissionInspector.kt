/*
 * Reports which of the app's manifest-requested permissions are currently granted or denied. It
 * reads the PackageInfo once at construction and checks each permission against the package
 * manager on every call.
 */
package app.device

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.monitor.lifecycle.ErrorReporter

internal class PermissionInspector(private val context: Context) {
    /**
     * Android 13 added the PackageInfoFlags overload, and older releases take the int flag. This
     * runs in the constructor, so a failure here is not caught by the methods below.
     */
    private val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong())
        )
    } else {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
    }

    /*
     * Method returns list of all permissions of the calling app that have not
     * been granted by the user
     */
    fun getDeniedPermissions(): List<String> {
        return try {
            // A null requestedPermissions, as when the manifest requests none, returns an empty
            // list from the method. Otherwise each requested permission lands in exactly one of
            // this list or the granted list.
            val deniedPermissions: MutableList<String> = ArrayList()

            // requested permissions
            packageInfo.requestedPermissions?.forEach { perm ->
                if (context.packageManager.checkPermission(perm, context.packageName)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    deniedPermissions.add(perm)
                }
            } ?: return emptyList()

            deniedPermissions
        } catch (e: Exception) {
            // Any exception is reported and yields an empty list instead of propagating.
            ErrorReporter.reportError(e)
            emptyList()
        }
    }

    /*
     * Method returns list of all permissions of the calling app that have
     * been granted by the user
     */
    fun getGrantedPermissions(): List<String> {
        return try {
            val grantedPermissions: MutableList<String> = ArrayList()
            // requested permissions
            packageInfo.requestedPermissions?.forEach { perm ->
                if (context.packageManager.checkPermission(perm, context.packageName) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    grantedPermissions.add(perm)
                }
            } ?: return emptyList()

            grantedPermissions
        } catch (e: Exception) {
            ErrorReporter.reportError(e)
            emptyList()
        }
    }
}
