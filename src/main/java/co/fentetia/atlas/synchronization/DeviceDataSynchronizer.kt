package co.fentetia.atlas.synchronization

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import co.fentetia.atlas.android.core.synchronization.readers.ApplicationsReader
import co.fentetia.common.utilities.eventbus.EventBus
import co.fentetia.datareaders.models.DataType
import co.fentetia.datareaders.models.DeviceData
import java.io.File
import javax.inject.Inject
import org.json.JSONArray
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Reads each data type from the device and writes them, with their server codes, as one JSON
 * document named after the loan's or application's document in the app's files. A type whose
 * permission is not granted is written empty; SMS is never put in the document (the data readers'
 * models keep it on the device). The installed applications are those that [installedApps] reads (the
 * high-risk applications that the country's config names). Posts [ReadDeviceDataFinishedEvent] when
 * the document is written.
 */
class DeviceDataSynchronizer @Inject constructor(
    private val context: Context,
    private val installedApps: ApplicationsReader,
) : DataSynchronizer {

    override fun synchronize(documentName: String, dataReaders: List<DataType>) {
        val document = JSONArray()
        dataReaders.map { DeviceData(it, read(it)) }.forEach {
            document.put(JSONObject().put("type", it.type.serverCode).put("data", it.dataJsonArray))
        }
        File(context.filesDir, documentName).writeText(document.toString())
        EventBus.post(ReadDeviceDataFinishedEvent(documentName))
    }

    private fun read(type: DataType): JSONArray = when (type) {
        DataType.OS_BUILD -> row("release" to Build.VERSION.RELEASE, "sdk" to Build.VERSION.SDK_INT, "fingerprint" to Build.FINGERPRINT)
        DataType.HARDWARE_INFO -> row("manufacturer" to Build.MANUFACTURER, "brand" to Build.BRAND, "model" to Build.MODEL, "hardware" to Build.HARDWARE)
        DataType.DEVICE_SETTINGS -> row(
            "auto_time" to Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, 0),
            "adb_enabled" to Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0),
        )
        DataType.INSTALLED_APPS -> runBlocking { installedApps.getDeviceData().data }
        DataType.SIM_INFO, DataType.TELEPHONY -> (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).let {
            row("sim_operator" to it.simOperatorName, "network_operator" to it.networkOperatorName, "country" to it.simCountryIso)
        }
        DataType.PHONEBOOK -> if (granted(Manifest.permission.READ_CONTACTS)) phonebook() else JSONArray()
        DataType.LOCATION -> if (granted(Manifest.permission.ACCESS_FINE_LOCATION)) location() else JSONArray()
        else -> JSONArray()
    }

    private fun row(vararg values: Pair<String, Any?>) = JSONArray().put(JSONObject(values.toMap()))

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun phonebook(): JSONArray {
        val rows = JSONArray()
        val phone = ContactsContract.CommonDataKinds.Phone.NUMBER
        val name = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(name, phone), null, null, null)
            ?.use { while (it.moveToNext()) rows.put(JSONObject().put("name", it.getString(0)).put("number", it.getString(1))) }
        return rows
    }

    @Suppress("MissingPermission")
    private fun location(): JSONArray {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val last = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?: return JSONArray()
        return row("latitude" to last.latitude, "longitude" to last.longitude, "time" to last.time)
    }
}
