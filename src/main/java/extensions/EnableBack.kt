package extensions

import android.view.KeyEvent
import android.widget.EditText

/** Lets the back key take the focus off the field (and so close its keyboard) as it leaves the amount entry. */
fun EditText.enableBack() = setOnKeyListener { view, keyCode, event ->
    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) view.clearFocus()
    false
}
