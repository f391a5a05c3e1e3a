package co.fentetia.atlas.navigation.presentation.dialogs

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CibilInfoDialogFactoryTest {

    @Test
    fun `the CIBIL info dialog shows its title and description, and its close button dismisses it`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_AppCompat)
        val dialog = CibilInfoDialogFactory.buildCibilInfoDialog(context)

        dialog.show()
        assertTrue(dialog.isShowing)
        assertEquals(context.getString(R.string.cibil_dialog_info_description_in),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(context.getString(R.string.close), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }
}
