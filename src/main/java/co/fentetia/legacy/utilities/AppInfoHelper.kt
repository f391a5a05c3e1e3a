package co.fentetia.legacy.utilities

import android.content.Context
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import json.GsonProvider
import org.json.JSONObject

/**
 * Fills the app_info object of the older JSON requests with the same fields that the Retrofit
 * requests send (AppInfoData under its JSON names), typed as the caller says.
 */
object AppInfoHelper {

    @JvmStatic
    fun addAppInfo(appInfo: JSONObject, context: Context, dataType: Int) {
        val data = AppInfoDataFactory(context, SecuritySettingsLegacy.getInstance(context)).create().copy(dataType = dataType)
        val fields = JSONObject(GsonProvider.getGson().toJson(data))
        fields.keys().forEach { appInfo.put(it, fields.get(it)) }
    }
}
