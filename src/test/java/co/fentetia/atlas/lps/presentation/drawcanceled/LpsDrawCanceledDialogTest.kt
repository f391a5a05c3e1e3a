package co.fentetia.atlas.lps.presentation.drawcanceled

import android.app.Application
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.idleMainLooperUntil

/** The draw-canceled sheet: its continue button closes it and tells the one who showed it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LpsDrawCanceledDialogTest {

    @Test
    fun `continue closes the sheet and reports its close to the listener`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        var closes = 0
        LpsDrawCanceledDialog.show(activity.supportFragmentManager) { closes++ }
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag("LpsDrawCanceledDialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("LpsDrawCanceledDialog") as LpsDrawCanceledDialog
        assertFalse(dialog.isCancelable)

        dialog.requireView().findViewById<Button>(R.id.continue_button)!!.performClick()
        idleMainLooperUntil { !dialog.isAdded }
        assertEquals(1, closes)
    }
}
