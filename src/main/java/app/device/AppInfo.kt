/*
 * Builds a JSON object holding the app's data directory and, from Android N on, the parent path of
 * that directory.
 */
package app.device

import android.content.Context
import android.os.Build
import org.json.JSONObject

internal object AppInfo {
    fun buildAppInfo(context: Context): JSONObject {
        return JSONObject().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                put("parentDir", context.dataDir.parent ?: JSONObject.NULL)
            }
            put("dataDir", context.applicationInfo.dataDir)
        }
    }
}
