package dialogutils

import android.app.Dialog
import android.view.KeyEvent

/**
 * Runs [listener] when the back key is released on this dialog, in place of the dialog's own back
 * handling (no file held it; written from the confirm-details sheet's call).
 */
fun Dialog.setOnBackPressedListener(listener: () -> Unit) = setOnKeyListener { _, keyCode, event ->
    (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP).also { if (it) listener() }
}
