package co.fentetia.atlas.highriskapps

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerComponentImpl
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The high-risk applications check: the device data that the graph's task uploads lists the country's high-risk apps found on the device. */
@RunWith(RobolectricTestRunner::class)
class HighRiskApplicationsCheckTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun installedAppsRead(country: Country): List<JSONObject> {
        val graph = DaggerAppInitializerComponent.factory().create(AppInitializerModule(context), country,
            DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson()) as AppInitializerComponentImpl
        val task = ReadDeviceDataTaskImpl_Factory.create(graph.dataSynchronizerProvider, graph.dataTypesProvider).get()
        runBlocking { task.deviceDataUploader.upload("apps-$country", CoroutineScope(Dispatchers.Unconfined)).join() }
        val document = JSONArray(File(context.filesDir, "apps-$country").readText())
        val apps = (0 until document.length()).map { document.getJSONObject(it) }.single { it.getInt("type") == 9 }.getJSONArray("data")
        return (0 until apps.length()).map { apps.getJSONObject(it) }
    }

    @Test
    fun `a remote-access app on the device is reported where the country checks for them, and nothing where it checks none`() {
        fun install(name: String, label: String, installedAt: Long) = shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            firstInstallTime = installedAt
            applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
        })
        install("com.anydesk.anydeskandroid", "AnyDesk", 1_700_000_000_000)
        install("com.example.wallet", "Wallet", 1_700_000_500_000)

        val found = installedAppsRead(Country.PA).single()
        assertEquals("com.anydesk.anydeskandroid", found.getString("package_name"))
        assertEquals("AnyDesk", found.getString("application_name"))
        assertEquals(false, found.getBoolean("is_system_app"))
        assertEquals(1_700_000_000_000, found.getLong("installed_at_timestamp"))
        assertEquals(emptyList<JSONObject>(), installedAppsRead(Country.KE))
    }
}
