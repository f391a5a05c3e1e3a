/*
 * Reads this app's version name and code from the package manager, logs any exception, and returns
 * "null" or -1 instead of throwing.
 */
package co.fentetia.common.utils.buildconfig

import android.content.Context
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject

class AppVersionStorage @Inject constructor(
    private val context: Context,
) {
    fun getVersionName(): String = try {
        val packageName = context.packageName
        // A missing versionName also becomes the string "null".
        context.packageManager.getPackageInfo(packageName, 0)?.versionName ?: "null"
    } catch (e: Exception) {
        Logger.logException(this, e, null)
        "null"
    }

    fun getVersionCode(): Int = try {
        val packageName = context.packageName
        context.packageManager.getPackageInfo(packageName, 0).versionCode
    } catch (e: Exception) {
        Logger.logException(this, e, null)
        -1
    }
}
