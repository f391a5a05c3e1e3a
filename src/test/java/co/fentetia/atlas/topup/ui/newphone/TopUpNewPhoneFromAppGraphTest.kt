package co.fentetia.atlas.topup.ui.newphone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.topup.ui.education.TopUpEducationFragment
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetDialog
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneFragment
import co.fentetia.atlas.topup.ui.selectprovider.TopUpSelectProviderFragment
import co.fentetia.atlas.topup.paidOutLoan
import com.google.android.material.textfield.TextInputLayout
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The top-up flow's phone choice offers another number: its row opens the new phone's form (TopUpNewPhoneFragment,
 * injected from the app graph), which refuses a number that is not a full national number and takes a full one on to
 * the carrier's choice (TopUpSelectProviderFragment) with the server's carriers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h1000dp")
class TopUpNewPhoneFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    @Test
    fun `another number is refused while short and a full one goes on to the carriers`() {
        startTestFirebaseApp()
        server.paidOutLoan(context, server.signedUpServices(context))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        TopUpMainBottomSheetDialog.show(activity.supportFragmentManager, null)

        fun screen(): Fragment? = TopUpMainBottomSheetDialog.findInstance(activity)?.childFragmentManager?.fragments
            ?.flatMap { it.childFragmentManager.fragments }?.lastOrNull()
        fun texts(view: View?, id: Int): List<String> = when {
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
            view is TextView && view.id == id -> listOf(view.text.toString())
            else -> emptyList()
        }

        idleMainLooperUntil { (screen() as? TopUpEducationFragment)?.view?.findViewById<View>(R.id.cta_button)?.isEnabled == true }
        screen()!!.requireView().findViewById<View>(R.id.cta_button)!!.performClick()
        // A new user has no earlier phones: the row that offers another number is the way on, tapped as it shows.
        val other = context.getString(R.string.top_up_select_phone_choose_other_number)
        fun shown(view: View?): TextView? = when {
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it)) }
            view is TextView && view.isShown && view.height > 0 && view.text.toString() == other -> view
            else -> null
        }
        idleMainLooperUntil { shown((screen() as? TopUpSelectPhoneFragment)?.view) != null }
        (shown(screen()!!.view)!!.parent as View).performClick()

        idleMainLooperUntil { (screen() as? TopUpNewPhoneFragment)?.view != null }
        val form = screen()!!.requireView()
        // The contact icon opens the contact book; given up there, a second tap opens it again.
        val icon = form.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!
        icon.performClick().also { idleMainLooper() }
        shadowOf(activity).apply { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null) }
        icon.performClick().also { idleMainLooper() }
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
        form.findViewById<EditText>(R.id.phone_edit_text)!!.setText("55123")
        form.findViewById<View>(R.id.continue_button)!!.performClick()
        idleMainLooperUntil { form.findViewById<TextInputLayout>(R.id.phone_text_field)!!.error != null }
        assertEquals(context.getString(R.string.top_up_phone_no_error), form.findViewById<TextInputLayout>(R.id.phone_text_field)!!.error.toString())
        assertTrue(screen() is TopUpNewPhoneFragment)

        // The keyboard's done submits too (the button takes one tap in 750 ms).
        form.findViewById<EditText>(R.id.phone_edit_text)!!.apply { setText("5587654321") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleMainLooperUntil { "Telcel" in texts((screen() as? TopUpSelectProviderFragment)?.view, R.id.provider_text_view) }
        assertEquals(listOf("Telcel", "AT&T", "Movistar"), texts(screen()!!.view, R.id.provider_text_view))
    }
}
