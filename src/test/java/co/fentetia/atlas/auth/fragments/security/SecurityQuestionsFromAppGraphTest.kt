package co.fentetia.atlas.auth.fragments.security

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.markup.MarkupTextView
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.atlas.auth.fragments.help.AccountHelperFragment
import co.fentetia.atlas.auth.fragments.otp.AuthOtpFragment
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinFragment
import co.fentetia.atlas.auth.pin.presentation.PinFragment
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.utilities.preferences.SecurePreferences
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
import org.robolectric.shadows.ShadowDialog
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * Forgot PIN for a user with security answers on record, on the auth screen on the app graph against the stand-in
 * server: the reset asks the questions, a date that is not the user's is refused, and the user's own goes on to the
 * code, which opens the new PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class SecurityQuestionsFromAppGraphTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    // Started before the graph reads the server's host.
    private val server = StandInServer().start()
    private val phone = "+525512345678"

    @After
    fun stop() = server.close()

    private fun click(nodes: List<androidx.compose.ui.semantics.SemanticsNode>, text: (List<String>) -> Boolean) =
        nodes.first { text(texts(it)) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun `forgot PIN asks the security questions, refuses a wrong date and goes on to set a new PIN with the right one`() {
        startTestFirebaseApp()
        server.signedUpServices(context, phone)
        server.auth.setSecurityAnswers(phone, mapOf("7" to "1900-01-31"))
        SecurePreferences(context).edit().clear().putString("phone", "5512345678")
            .putBoolean("first_successful_auth_status", true).commit()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) }

        // Forgot PIN: the PIN screen's help opens the account help, whose reset, answered with the questions, opens the
        // overview, whose start opens them.
        val needHelp = context.getString(R.string.need_help_with_your_account)
        idleMainLooperUntil { (screen() as? PinFragment)?.view?.let { view -> semanticsNodes(view).any { needHelp in texts(it) } } == true }
        click(semanticsNodes(screen()!!.requireView())) { needHelp in it }
        idleMainLooperUntil { (screen() as? AccountHelperFragment)?.view != null }
        click(semanticsNodes((screen() as AccountHelperFragment).requireView())) { context.getString(R.string.account_recovery_screen_reset_pin_title) in it }
        idleMainLooperUntil { (screen() as? ResetPinVerificationOverviewFragment)?.view != null }
        click(semanticsNodes(screen()!!.requireView())) { context.getString(R.string.start) in it }
        idleMainLooperUntil { (screen() as? SecurityQuestionsFragment)?.view != null }
        val questions = screen() as SecurityQuestionsFragment
        val nodes = { semanticsNodes(questions.requireView()) }
        idleMainLooperUntil { nodes().any { "Question 7" in texts(it) } }

        // The date field opens the picker: a day of the month that it shows, confirmed.
        click(nodes()) { it.any { text -> text == "dd" } }
        shadowOf(Looper.getMainLooper()).idle()
        val picker = { semanticsNodes(ShadowDialog.getLatestDialog().window!!.decorView) }
        click(picker()) { it.any { text -> Regex("\\b15\\b") in text } }
        shadowOf(Looper.getMainLooper()).idle()
        click(picker()) { context.getString(R.string.auth_select_date_accept) in it }
        shadowOf(Looper.getMainLooper()).idle()

        // Not the date on record: refused on the question, and no code is sent.
        click(nodes()) { context.getString(R.string.auth_otp_cta_text) in it }
        idleMainLooperUntil { views(questions.requireView()).any { it is MarkupTextView && it.visibility == View.VISIBLE } }
        assertTrue(screen() is SecurityQuestionsFragment)
        assertNull(server.auth.sentOtp(phone))

        // The date that the field shows is the user's own: the answers go on to the code, and the code to the new PIN.
        val (day, _, month, _, year) = nodes().map { texts(it) }.first { "/" in it }
        server.auth.setSecurityAnswers(phone, mapOf("7" to "$year-$month-$day"))
        click(nodes()) { context.getString(R.string.auth_otp_cta_text) in it }
        idleMainLooperUntil { screen() is AuthOtpFragment }
        assertEquals(OtpMode.RESET_PIN_WITH_SECURITY_ANSWERS.name, screen()!!.requireArguments().getString("otp-mode"))
        (screen() as AuthOtpFragment).binding.run {
            enterCodeView.code = server.auth.sentOtp(phone)!!
            enterCodeView.digitFields.last().onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        idleMainLooperUntil { screen() is SetPinFragment }
        assertTrue(screen() is SetPinFragment)
    }
}
