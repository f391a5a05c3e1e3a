/*
 * Holds the package manager and package name PlatformComponentsActivator queries.
 */
package co.fentetia.global.switchover.appcomponents

import android.content.pm.PackageManager

class CurrentAppPackageInfoFetcherImpl(val packageManager: PackageManager, val packageName: String) {

}
