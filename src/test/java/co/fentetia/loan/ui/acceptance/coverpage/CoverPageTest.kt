package co.fentetia.loan.ui.acceptance.coverpage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.loans.core.loans.data.responses.LoanTermsOfferResponse
import co.fentetia.atlas.loans.core.loans.loantermsoffer.data.LoanTermsOfferDataToLoanTermsOfferMapper
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.navigation.LoanCoverPageNavigatorImpl
import co.fentetia.navigation.presentation.SendEmailNavigatorImpl
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.google.gson.GsonBuilder
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The loan's cover page, opened from the terms review: the rows its view model builds and the list that shows them. */
@RunWith(RobolectricTestRunner::class)
class CoverPageTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val opened = mutableListOf<String>()
    private val customTabs = object : CustomTabsNavigator {
        override fun open(url: String, showShareMenuItem: Boolean) { opened += url }
        override fun warmUpUrl(url: String, configuration: CustomTabsNavigator.PreloadConfiguration) = Unit
    }
    private val settings = SecuritySettingsImpl(SecurePreferences(activity.also { Salt.salt = "device-id-1" }))
    private val resolver = StringResourceResolver(activity)
    private val viewModel = CoverPageViewModelImpl(CoverPageRowsBuilder(resolver), customTabs, settings, resolver, SendEmailNavigatorImpl(activity))

    private val offer: LoanTermOffer = LoanTermsOfferDataToLoanTermsOfferMapper.toLoanTermOffer(
        GsonBuilder().setDateFormat("yyyy-MM-dd").create().fromJson(
            """{"term":{"termPeriod":30,"expectedMaturityDate":"2030-03-01",
              "principal":{"amount":200000,"isoCode":"MXn"},"disbursalAmount":{"amount":190000,"isoCode":"MXn"},
              "owedAmount":{"amount":236000,"isoCode":"MXn"},"effectiveInterest":{"TIR":"84.0","CAT":"210.5"},
              "repaymentWindows":[{"lateFees":[{"dynamicAmount":0.05}]}],"fees":[]}}""",
            LoanTermsOfferResponse.Data::class.java,
        )
    )

    @Test
    fun `the review opens the cover page with the terms and the offer, which lists the client and ends with the credit number`() {
        LoanCoverPageNavigatorImpl(activity).navigateToCoverPage(LoanTermsParams(7001), offer)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CoverPageActivity::class.java.name, started.component!!.className)
        assertEquals(LoanTermsParams(7001), started.getSerializableExtra("extra_loan_terms_params"))
        assertEquals(offer, started.getParcelableExtra<LoanTermOffer>("extra_term_offer"))

        settings.preferences.edit().putString("first_name", "Ana").putString("last_name", " ").putString("maternal_last_name", "López").commit()
        viewModel.buildCoverPageRows(LoanTermsParams(7001), offer)

        val rows = viewModel.rows.value!!
        assertEquals(CoverPageRow.Title(), rows.first())
        assertEquals("Ana López", (rows[1] as CoverPageRow.Entry).value)
        assertEquals("7001", (rows.last() as CoverPageRow.Entry).value)
        assertEquals(CoverPageRow.Divider, rows[4])
    }

    @Test
    fun `the mail link opens an email to the lender, other links open in the browser`() {
        viewModel.buildCoverPageRows(LoanTermsParams(7001), offer)
        val contact = viewModel.rows.value!!.filterIsInstance<CoverPageRow.Entry>().first { it.title == resolver.getString(R.string.cover_page_clarifications_label) }

        contact.onLinkClickListener("mail")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", email.dataString)
        assertEquals(listOf(resolver.getString(R.string.cover_page_email)), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        contact.onLinkClickListener("https://www.condusef.gob.mx")
        assertEquals(listOf("https://www.condusef.gob.mx"), opened)
    }

    @Test
    fun `the list shows each row in its own view, and an entry without a value hides it`() {
        val adapter = CoverPageAdapter().apply {
            rows = listOf(CoverPageRow.Title(), CoverPageRow.Entry("Folio", ""), CoverPageRow.Divider, CoverPageRow.Entry("Monto", "$2,000.00"))
        }
        val parent = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); activity.setContentView(FrameLayout(activity).apply { addView(it) }) }
        fun bound(position: Int) = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView

        assertEquals(resolver.getString(R.string.cover_page_title), (bound(0) as TextView).text.toString())
        assertEquals(View.GONE, bound(1).findViewById<View>(R.id.coverPageRowEntryValue)!!.visibility)
        assertFalse(bound(2) is TextView)
        assertEquals("$2,000.00", bound(3).findViewById<TextView>(R.id.coverPageRowEntryValue)!!.text.toString())
    }
}
