package co.fentetia.atlas.lps.presentation.documentviewer

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerActivity
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** The document viewer opens from the app graph: its component injects it, and it fetches the stored document it is asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentViewerFromAppGraphTest.App::class)
class DocumentViewerFromAppGraphTest {

    /** The app's graph, built as the application builds it; the screen's component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    private fun saved() = context.cacheDir.listFiles().orEmpty().filter { it.name.startsWith("kfs-314") }

    @Test
    fun `a document the lender issued is fetched by its name and saved for viewing`() {
        server.signedUpServices(context)
        val bytes = "%PDF-1.4 line 314 sanction letter".toByteArray()
        server.documents.issue(SecuritySettingsLegacy.getInstance(context).personId, "kfs-314.pdf", bytes)

        val content = DocumentContent.PdfBrowsable.FromDss("kfs-314.pdf", UserConsentRecordType.ONEDRAW_KFS_SANCTION_LETTER)
        val intent = Intent(context, DocumentViewerActivity::class.java).putExtra("content", content)
        Robolectric.buildActivity(DocumentViewerActivity::class.java, intent).setup()
        idleMainLooperUntil { saved().isNotEmpty() }

        assertEquals(bytes.toList(), saved().single().readBytes().toList())
    }
}
