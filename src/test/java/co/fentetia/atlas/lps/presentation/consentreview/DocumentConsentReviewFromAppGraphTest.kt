package co.fentetia.atlas.lps.presentation.consentreview

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewActivity
import co.fentetia.atlas.tiab.cashout.CashOutActivity
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/** The line's document consent review, from the app graph against the stand-in server, as the line summary opens it for a draw that waits for consent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DocumentConsentReviewFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** Lays the Compose views out again, as a frame would (the host's windows are not drawn): the document's scaffold is measured, and composed, then. */
    private fun relayout(view: View) {
        if (view is ViewRootForTest) view.requestLayout() else if (view is ViewGroup) (0 until view.childCount).forEach { relayout(view.getChildAt(it)) }
    }

    @Test
    fun `the review shows the server's document and its accept submits the consent, consents the draw and opens its cash-out`() {
        val services = server.signedUpServices(context)
        val userId = SecuritySettingsLegacy.getInstance(context).personId
        val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_review", Context.MODE_PRIVATE))
        val accountId = runBlocking {
            val id = (repo.createAccountV2(userId, ProductType.ONE_DRAW) as RequestResult.Success).data
            repo.acceptMultidrawLine(id)
            repo.draw(PerformDrawData(id, 200000.0, "MXN", consentFlowType = null))
            id
        }
        server.userAgreements.requireConsents(userId, "onedraw", accountId, "ONEDRAW_FIXED_INTEREST_COVER_SHEET")
        server.userAgreements.publishAgreement(userId, "ONEDRAW_FIXED_INTEREST_COVER_SHEET", "$accountId-ONEDRAW_FIXED_INTEREST_COVER_SHEET", html = "<p>The cover sheet</p>")
        server.profiles.setProfile(userId, "ana", "lópez", null)

        val intent = Intent(context, DocumentConsentReviewActivity::class.java)
            .putExtra("account_id", accountId).putExtra("product_type", ProductType.ONE_DRAW)
        val activity = Robolectric.buildActivity(DocumentConsentReviewActivity::class.java, intent).setup().get()
        val content = activity.window.decorView
        idleMainLooperUntil { relayout(content); webView(content)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        assertEquals("<p>The cover sheet</p>", shadowOf(webView(content)).lastLoadDataWithBaseURL.data)

        val accept = context.getString(R.string.consent_request_onedraw_accept_button)
        semanticsNodes(content).first { accept in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(true, server.userAgreements.submitted(userId, "onedraw", accountId, "ONEDRAW_FIXED_INTEREST_COVER_SHEET"))
        assertEquals(200000L, server.lps.consentedDraws.values.single().amount)
        assertEquals(CashOutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
