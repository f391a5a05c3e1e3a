package co.fentetia.wallet.account

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import co.fentetia.wallet.account.presentation.mvp.lock.WalletLockIndeterminateDialogActivity
import co.fentetia.resources.StringResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The card lock's indeterminate screen, started directly with its own component (nothing in the build opens it yet):
 * it tells the user that the lock could not be confirmed, and its OK closes it.
 */
@RunWith(RobolectricTestRunner::class)
class WalletLockIndeterminateDialogActivityTest {

    @Test
    fun `the indeterminate lock is told, and its OK closes the screen`() {
        val screen = Robolectric.buildActivity(WalletLockIndeterminateDialogActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = (screen.supportFragmentManager.fragments.single() as DialogFragment).requireDialog() as AlertDialog
        assertEquals(screen.getString(StringResources.lockIndeterminateMessage), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(screen.isFinishing)

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
