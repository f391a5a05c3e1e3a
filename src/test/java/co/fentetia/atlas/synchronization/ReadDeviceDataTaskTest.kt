package co.fentetia.atlas.synchronization

import android.Manifest
import android.app.Application
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.synchronization.config.HighRiskAppsConfig
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.highriskapps.impl.HighRiskApplicationsReader
import co.fentetia.atlas.dagger.AppInitializerComponentImpl
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.common.utilities.eventbus.EventBus
import com.google.gson.Gson
import co.fentetia.datareaders.models.DataType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device-data task that the loan and LPS application flows run for a document the server asks for. */
@RunWith(RobolectricTestRunner::class)
class ReadDeviceDataTaskTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the upload reads each type into the named document, permission-gated and SMS types empty, and reports it finished`() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.wallet"; versionName = "2.1" })
        shadowOf(context).denyPermissions(Manifest.permission.READ_CONTACTS)
        val finished = mutableListOf<String>()
        EventBus.subscribe(ReadDeviceDataFinishedEvent::class) { finished += (it as ReadDeviceDataFinishedEvent).documentName }
        val installedApps = HighRiskApplicationsReader(context, Dispatchers.Unconfined,
            HighRiskAppsConfig.DeclaredPackages(listOf("com.example.wallet", "com.example.absent")))
        val task = ReadDeviceDataTaskImpl(DeviceDataSynchronizer(context, installedApps),
            listOf(DataType.OS_BUILD, DataType.INSTALLED_APPS, DataType.PHONEBOOK, DataType.SMS_INBOX))

        runBlocking { task.deviceDataUploader.upload("android-data", CoroutineScope(Dispatchers.Unconfined)).join() }
        shadowOf(Looper.getMainLooper()).idle()

        val document = JSONArray(File(context.filesDir, "android-data").readText())
        val rows = (0 until document.length()).map { document.getJSONObject(it) }
        assertEquals(listOf(19, 9, 7, -1), rows.map { it.getInt("type") })
        val apps = rows[1].getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("package_name") } }
        assertEquals(listOf("com.example.wallet"), apps)
        assertEquals(listOf(1, 0, 0), listOf(rows[0], rows[2], rows[3]).map { it.getJSONArray("data").length() })
        assertEquals(listOf("android-data"), finished)
    }

    @Test
    fun `the graph's task reads the types of the country's reader group, the SMS boxes only where the group reads them`() {
        fun typesRead(country: Country): List<Int> {
            val graph = DaggerAppInitializerComponent.factory().create(AppInitializerModule(context), country,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson()) as AppInitializerComponentImpl
            val task = ReadDeviceDataTaskImpl_Factory.create(graph.dataSynchronizerProvider, graph.dataTypesProvider).get()
            runBlocking { task.deviceDataUploader.upload("data-$country", CoroutineScope(Dispatchers.Unconfined)).join() }
            val document = JSONArray(File(context.filesDir, "data-$country").readText())
            return (0 until document.length()).map { document.getJSONObject(it).getInt("type") }
        }

        assertEquals(listOf(15, 20, 11, 9, 1, 19, 7, 5, 10), typesRead(Country.MX))
        assertEquals(typesRead(Country.MX) + listOf(-1, -1), typesRead(Country.KE))
    }
}
