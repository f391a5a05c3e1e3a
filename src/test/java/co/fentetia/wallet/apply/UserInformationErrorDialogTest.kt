package co.fentetia.wallet.apply

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.wallet.apply.presentation.views.ProgressIndicatorView
import co.fentetia.wallet.apply.presentation.views.UserInformationErrorDialog
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The wallet application's user information error: its retry asks the host to load again, its go-home sends the
 * user home; a host that can't do both is refused.
 */
@RunWith(RobolectricTestRunner::class)
class UserInformationErrorDialogTest {

    class Host : AppCompatActivity(), UserInformationErrorDialog.Listener, ProgressIndicatorView {
        val calls = mutableListOf<String>()
        override fun onRetry() { calls += "retry" }
        override fun goHome() { calls += "home" }
    }

    private fun showAndTap(button: Int): List<String> {
        val host = Robolectric.buildActivity(Host::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        UserInformationErrorDialog.show(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return host.calls
    }

    @Test
    fun `retry asks the host to load again and go home sends the user home`() {
        assertEquals(listOf("retry"), showAndTap(DialogInterface.BUTTON_POSITIVE))
        assertEquals(listOf("home"), showAndTap(DialogInterface.BUTTON_NEGATIVE))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a host without the retry listener is refused`() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        UserInformationErrorDialog.show(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
