package co.fentetia.atlas.loans.offer.approval.presentation.views

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import mx.com.tala.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The approved loan's question before a decline: keeping the offer closes it. */
@RunWith(RobolectricTestRunner::class)
class VerticalButtonsDialogTest {

    @Test
    fun `keeping the offer closes the decline's question`() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val question = VerticalButtonsDialog.Builder().setOkButton(R.string.approval_alert_reject_ok).dialog
        question.show(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        question.requireDialog().requireViewById<Button>(R.id.ok_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(question.isAdded)
    }
}
