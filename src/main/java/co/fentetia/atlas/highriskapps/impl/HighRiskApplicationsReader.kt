/*
 * Collects a JSON record for each package chosen by the config and wraps the records as
 * installed-apps device data, all on the injected dispatcher. The config picks the candidates:
 * either a declared list narrowed to packages the package manager can resolve, or every package
 * with an activity that handles ACTION_MAIN. Each candidate is then looked up again for its first
 * install time, its label and its system status. One object per candidate is appended in candidate
 * order. Nothing is kept between calls; each call builds a fresh array.
 */
package co.fentetia.atlas.highriskapps.impl

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import co.fentetia.atlas.android.core.synchronization.config.HighRiskAppsConfig
import co.fentetia.atlas.android.core.synchronization.readers.ApplicationsReader
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.datareaders.models.DataType
import co.fentetia.atlas.synchronization.data.DeviceData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class HighRiskApplicationsReader @Inject constructor(
    context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val config: HighRiskAppsConfig
) : ApplicationsReader(context) {

    override suspend fun getDeviceData(): DeviceData {
        return withContext(dispatcher) {
            val installedAppsArray = JSONArray()

            // Get packages to check based on config
            val packagesToCheck = when (config) {
                is HighRiskAppsConfig.DeclaredPackages -> {
                    // A package that throws anything other than NameNotFoundException is logged
                    // and dropped as well, so an unreadable declared package is left out rather
                    // than failing the read.
                    config.packages.filter { packageName ->
                        try {
                            // Check if app is installed (even if not visible in launcher)
                            packageManager.getPackageInfo(packageName, 0)
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        } catch (e: Throwable) {
                            Logger.error(this@HighRiskApplicationsReader, "Error checking package $packageName: ${e.message}")
                            false
                        }
                    }
                }
                HighRiskAppsConfig.AllInstalledApps -> {
                    // Packages of all activities handling ACTION_MAIN
                    try {
                        val mainIntent = Intent(Intent.ACTION_MAIN)
                        val installedApps = packageManager.queryIntentActivities(mainIntent, 0)
                        // Several activities in one app each report the same package name, so
                        // distinct keeps one entry per package; two launcher activities in one
                        // package give a single record.
                        installedApps.map { it.activityInfo.packageName }.distinct()
                    } catch (e: Throwable) {
                        Logger.error(this@HighRiskApplicationsReader, "Error querying installed apps: ${e.message}")
                        // A failed query gives no candidates, so the read returns an empty array
                        // instead of an error.
                        emptyList()
                    }
                }
            }

            // Process each package
            packagesToCheck.forEach { packageName ->
                val packageInfo = try {
                    // Declared packages are looked up a second time here, even though the filter
                    // already resolved them; any failure gives null instead of dropping the
                    // package.
                    packageManager.getPackageInfo(packageName, 0)
                } catch (e: Throwable) {
                    null
                }

                // A missing package and a non-positive install time both become 0. A time of -5
                // fails takeIf and falls back to 0, while 1700 stays as it is.
                val installTime = (packageInfo?.firstInstallTime ?: 0L).takeIf { it > 0 } ?: 0L

                val appName = try {
                    // The leading "package:" is stripped only for the label and system lookups;
                    // package_name below keeps the raw value.
                    val appInfo = packageManager.getApplicationInfo(packageName.removePrefix("package:"), 0)
                    packageManager.getApplicationLabel(appInfo).toString()
                } catch (e: Throwable) {
                    // A null label is written as JSON null under application_name, so the key is
                    // present for every package.
                    null
                }

                // The app counts as a system app only when FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP
                // is set and the package's signature matches the platform signature. Only
                // NameNotFoundException is caught here, so any other error propagates out of
                // getDeviceData.
                val isSystemApp = try {
                    val appInfo = packageManager.getApplicationInfo(packageName.removePrefix("package:"), 0)
                    // Either flag passes this test. An updated preinstalled app with only
                    // FLAG_UPDATED_SYSTEM_APP set still goes on to the signature check.
                    if (appInfo.flags.and(ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                        packageManager.checkSignatures(packageName.removePrefix("package:"), "android") ==
                            PackageManager.SIGNATURE_MATCH
                    } else false
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }

                val appObject = JSONObject().apply {
                    put("application_name", appName ?: JSONObject.NULL)
                    put("package_name", packageName)
                    put("is_system_app", isSystemApp)
                    put("status", "installed")
                    put("installed_at_timestamp", installTime)
                    // Both timestamps are epoch milliseconds. The collection time is read
                    // separately for each package, so later records can carry later times.
                    put("data_collected_at_timestamp", System.currentTimeMillis())
                }

                installedAppsArray.put(appObject)
            }

            DeviceData(DataType.INSTALLED_APPS, installedAppsArray)
        }
    }
}
