package co.fentetia.common.utils.ui

import co.fentetia.utils.ui.SilentTextWatcher

import com.google.android.material.textfield.TextInputLayout

/**
 * Adds a listener that clears the error text when the EditText's content is changed.
 */
fun TextInputLayout.clearErrorOnChange() {
    editText?.addTextChangedListener(object : SilentTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This fires on programmatic setText too, so set an error after changing the text, not
            // before.
            error = null
        }
    })
}
