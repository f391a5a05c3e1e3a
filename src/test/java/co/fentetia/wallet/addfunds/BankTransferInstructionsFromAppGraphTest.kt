package co.fentetia.wallet.addfunds

import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.wallet.addfunds.presentation.mvp.BankTransferInstructionsActivity
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The instructions to fund the wallet by bank transfer, injected from the app graph (nothing in the build opens them
 * yet): they show the wallet's account to transfer to, and its copy puts the number on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class BankTransferInstructionsFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    @Test
    fun `the account to transfer to is shown and copied`() {
        val intent = BankTransferInstructionsActivity.createIntent(app, "646180157000000004")
        val screen = Robolectric.buildActivity(BankTransferInstructionsActivity::class.java, intent).setup().get()
        assertEquals("646180157000000004", screen.requireViewById<TextView>(R.id.account_id_text_view).text.toString())

        screen.requireViewById<Button>(R.id.copy_account_number_button).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("646180157000000004", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
