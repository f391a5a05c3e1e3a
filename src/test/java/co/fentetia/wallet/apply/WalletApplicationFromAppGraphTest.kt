package co.fentetia.wallet.apply

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.wallet.apply.domain.model.ShippingAddress
import co.fentetia.wallet.apply.presentation.mvp.ApplicationSubmittedActivity
import co.fentetia.wallet.apply.presentation.mvp.ConfirmAddressActivity
import co.fentetia.wallet.apply.presentation.mvp.EnterAddressActivity
import com.google.android.material.textfield.TextInputLayout
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The card application, its screens injected from the app graph (no screen in the build opens the shipping address
 * form yet): the address entered goes on to its confirmation, whose confirm applies for the card at the server and
 * opens the submitted screen; its button ends the confirmation and the form with OK results.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class WalletApplicationFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun EnterAddressActivity.fill(vararg parts: Pair<Int, String>) =
        parts.forEach { (id, text) -> requireViewById<EditText>(id).setText(text) }

    @Test
    fun `an entered and confirmed address applies for the card and the submitted screen ends the flow`() {
        server.signedUpServices(app)
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        val form = Robolectric.buildActivity(EnterAddressActivity::class.java, EnterAddressActivity.createIntent(app)).setup().get()
        form.fill(
            R.id.street_edit_text to "Av. Reforma", R.id.exterior_number_edit_text to "222", R.id.town_edit_text to "Juarez",
            R.id.city_edit_text to "Cuauhtemoc", R.id.state_edit_text to "CMX", R.id.postal_code_edit_text to "06600",
        )
        form.requireViewById<View>(R.id.continue_button).performClick()
        val toConfirm = shadowOf(form).nextStartedActivityForResult

        val confirm = Robolectric.buildActivity(ConfirmAddressActivity::class.java, toConfirm.intent).setup().get()
        assertEquals("Av. Reforma", confirm.requireViewById<TextView>(R.id.street_value).text.toString())
        confirm.requireViewById<View>(R.id.confirm_button).performClick()
        idleMainLooperUntil { shadowOf(confirm).peekNextStartedActivityForResult() != null }
        val toSubmitted = shadowOf(confirm).nextStartedActivityForResult
        assertEquals(ApplicationSubmittedActivity::class.java.name, toSubmitted.intent.component!!.className)
        assertEquals("pending_approval", server.wallet.cardStatus(userId))
        assertEquals("06600", server.wallet.shippingAddress(userId)!!["zip_code"].asString)

        val submitted = Robolectric.buildActivity(ApplicationSubmittedActivity::class.java, toSubmitted.intent).setup().get()
        submitted.requireViewById<View>(R.id.back_button).performClick()
        shadowOf(confirm).receiveResult(toSubmitted.intent, shadowOf(submitted).resultCode, shadowOf(submitted).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        shadowOf(form).receiveResult(toConfirm.intent, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)
        assertTrue(form.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    @Test
    fun `a user who has a card already is refused and the confirmation shows the address error`() {
        server.signedUpServices(app)
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        server.wallet.issueCard(userId, "4152313400001234")
        val address = ShippingAddress("Av. Reforma", "222", "", "Juarez", "Cuauhtemoc", "CMX", "06600", "")

        val confirm = Robolectric.buildActivity(ConfirmAddressActivity::class.java, ConfirmAddressActivity.createIntent(app, address)).setup().get()
        confirm.requireViewById<View>(R.id.confirm_button).performClick()
        fun errorDialog() = confirm.supportFragmentManager.fragments.filterIsInstance<ConfirmAddressActivity.AddressErrorDialogFragment>().singleOrNull()
        idleMainLooperUntil { errorDialog() != null }
        val message = errorDialog()!!.requireDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals(confirm.getString(R.string.wallet_ui_address_error_message), message.text.toString())
        assertNull(shadowOf(confirm).nextStartedActivityForResult)
        assertEquals("pending_activation", server.wallet.cardStatus(userId))
    }

    @Test
    fun `each required part left blank shows its error and the form stays, the optional ones don't`() {
        val form = Robolectric.buildActivity(EnterAddressActivity::class.java, EnterAddressActivity.createIntent(app)).setup().get()
        form.fill(R.id.street_edit_text to "Av. Reforma", R.id.city_edit_text to "Cuauhtemoc", R.id.state_edit_text to "CMX")
        form.requireViewById<View>(R.id.continue_button).performClick()

        val error = form.getString(R.string.wallet_app_address_field_error)
        fun errorOf(id: Int) = form.requireViewById<TextInputLayout>(id).error?.toString()
        listOf(R.id.exterior_number_text_input_layout, R.id.town_text_input_layout, R.id.postal_code_text_input_layout)
            .forEach { assertEquals(error, errorOf(it)) }
        listOf(R.id.street_text_input_layout, R.id.interior_number_text_input_layout, R.id.delivery_instructions_text_input_layout)
            .forEach { assertNull(errorOf(it)) }
        assertNull(shadowOf(form).nextStartedActivityForResult)

        form.fill(R.id.town_edit_text to "Juarez")
        assertNull(errorOf(R.id.town_text_input_layout))
    }
}
