package co.fentetia.cashin.presentation.paymentinstructions.inapppayments

import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.cashin.domain.model.InAppPaymentInstructionsScreenParameter
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil

/** The in-app payment's page, injected from the app graph: the page's way back into the app ends the payment at home, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class InAppPaymentInstructionsFromAppGraphTest {

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun `the page's link back into the app opens home once, other links load in the page`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val pesos = Money.fromMinorUnit(300_00, Currency.fromIsoCode("MXn"))
        val channel = PaymentChannel(
            type = PaymentChannelType.Ph.BankTransferDirectDebit.UnionBank(), name = "UnionBank", channelDescription = null,
            minimumPayableMoneyAmount = pesos, workingHours = "24h", amountInputRequired = true, isAvailableForUser = true, feeRules = emptyList(),
        )
        val fragment = InAppPaymentInstructionsFragment().apply {
            arguments = Bundle().apply { putSerializable("inAppPaymentInfoParams", InAppPaymentInstructionsScreenParameter(pesos, channel, 7L)) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleMainLooperUntil { fragment.view != null }
        val page = fragment.requireView().findViewById<WebView>(R.id.web_view)!!
        val client = shadowOf(page).webViewClient

        assertFalse(client.shouldOverrideUrlLoading(page, request("https://pay.example/checkout")))
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertTrue(client.shouldOverrideUrlLoading(page, request("https://company.example/app/home")))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(client.shouldOverrideUrlLoading(page, request("https://company.example/app/home")))
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
