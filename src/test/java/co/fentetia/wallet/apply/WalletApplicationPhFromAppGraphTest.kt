package co.fentetia.wallet.apply

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import android.app.Activity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.common.core.domain.models.KycIdImagesInfo
import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.overview.presentation.KycOverviewActivity
import co.fentetia.kyc.overview.presentation.models.KycOverviewActivityData
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.wallet.apply.presentation.mvp.ConfirmKycDetailsActivity
import co.fentetia.wallet.apply.presentation.mvp.ConfirmPhysicalAddressActivity
import co.fentetia.wallet.apply.presentation.mvp.EnterEmploymentInfoActivity
import co.fentetia.wallet.apply.presentation.mvp.EnterPersonalDetailsActivity
import co.fentetia.wallet.apply.presentation.mvp.KycPhotosStartActivity
import co.fentetia.wallet.apply.presentation.mvp.WalletLearnMoreActivityPh
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The card application (PH), its steps injected from the app graph (no screen in the build opens the learn more
 * yet): accepted terms open the personal details, whose details go on to the verified address's confirmation, the
 * employment info and the KYC review, whose submit stores the application's details at the server and opens the KYC
 * photos start; its start opens the KYC overview for the ID images to update, and the overview's OK ends the chain.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class WalletApplicationPhFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun AppCompatActivity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    private fun AppCompatActivity.choose(id: Int, position: Int) {
        val spinner = requireViewById<AutoCompleteTextView>(id)
        val list = ListView(this).apply { adapter = spinner.adapter }
        spinner.onItemClickListener!!.onItemClick(list, null, position, position.toLong())
    }

    private fun AppCompatActivity.next(button: Int): android.content.Intent {
        requireViewById<View>(button).performClick()
        idleMainLooperUntil { shadowOf(this).peekNextStartedActivityForResult() != null }
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    @Test
    fun `the application's steps collect the details, the KYC review submits them and the photos go through the KYC overview`() {
        server.signedUpServices(app)
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId

        val learnMore = Robolectric.buildActivity(WalletLearnMoreActivityPh::class.java).setup().get()
        assertFalse(learnMore.requireViewById<View>(R.id.continue_button).isEnabled)
        learnMore.requireViewById<View>(R.id.terms_checkbox).performClick()
        val toDetails = learnMore.next(R.id.continue_button)
        assertEquals(EnterPersonalDetailsActivity::class.java.name, toDetails.component!!.className)

        val details = Robolectric.buildActivity(EnterPersonalDetailsActivity::class.java, toDetails).setup().get()
        details.type(R.id.birth_place, "Cebu City")
        details.type(R.id.mother_maiden_name, "Santos")
        details.choose(R.id.civil_status_container, 1)
        details.choose(R.id.source_funds_container, 5)
        val toAddress = details.next(R.id.submit)
        assertEquals(ConfirmPhysicalAddressActivity::class.java.name, toAddress.component!!.className)

        val address = Robolectric.buildActivity(ConfirmPhysicalAddressActivity::class.java, toAddress).setup().get()
        idleMainLooperUntil { address.requireViewById<TextView>(R.id.address_text).text.isNotEmpty() }
        assertTrue(address.requireViewById<TextView>(R.id.address_text).text.startsWith("12 Rizal Street"))
        address.type(R.id.postal_code_input, "1101")
        val toEmployment = address.next(R.id.save_continue_button)
        assertEquals(EnterEmploymentInfoActivity::class.java.name, toEmployment.component!!.className)

        val employment = Robolectric.buildActivity(EnterEmploymentInfoActivity::class.java, toEmployment).setup().get()
        employment.choose(R.id.employment_status_container, 0)
        employment.choose(R.id.nature_work_container, 2)
        employment.type(R.id.employer_name_input, "Acme Foods")
        val toReview = employment.next(R.id.save_continue_button)
        assertEquals(ConfirmKycDetailsActivity::class.java.name, toReview.component!!.className)

        val review = Robolectric.buildActivity(ConfirmKycDetailsActivity::class.java, toReview).setup().get()
        idleMainLooperUntil { review.requireViewById<TextView>(R.id.birth_place_value).text.isNotEmpty() }
        assertEquals("Married", review.requireViewById<TextView>(R.id.civil_status_value).text.toString())
        assertEquals("Banking", review.requireViewById<TextView>(R.id.nature_of_work_value).text.toString())
        review.requireViewById<View>(R.id.submit_button).performClick()
        idleMainLooperUntil { server.walletApplications.kycInfoOf(userId) != null }
        val stored = server.walletApplications.kycInfoOf(userId)!!
        assertEquals("Cebu City", stored["supplementalUserInfo"].asJsonObject["birthPlace"].asString)
        assertEquals("1101", stored["postalCode"].asString)
        assertEquals("Acme Foods", stored["employmentInfo"].asJsonObject["companyName"].asString)

        idleMainLooperUntil { shadowOf(review).peekNextStartedActivityForResult() != null }
        val toPhotos = shadowOf(review).nextStartedActivityForResult
        assertEquals(KycPhotosStartActivity::class.java.name, toPhotos.intent.component!!.className)
        val photos = Robolectric.buildActivity(KycPhotosStartActivity::class.java, toPhotos.intent).setup().get()
        val toOverview = photos.next(R.id.start_button)
        assertEquals(KycOverviewActivity::class.java.name, toOverview.component!!.className)
        val overviewData = toOverview.getSerializableExtra("kyc_overview_extra") as KycOverviewActivityData
        assertEquals(toPhotos.intent.getSerializableExtra("ID_PHOTOS_INFO") as KycIdImagesInfo, overviewData.imagesToUpdate)
        assertEquals(Product.WALLET, overviewData.product)

        shadowOf(photos).receiveResult(toOverview, Activity.RESULT_OK, null)
        assertTrue(photos.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(photos).resultCode)
        shadowOf(review).receiveResult(toPhotos.intent, Activity.RESULT_OK, null)
        assertTrue(review.isFinishing)
    }
}
