package co.fentetia.kyc.inputid.presentation

import android.text.Editable
import co.fentetia.ui.text.TextWatcherAdapter

/**
 * Keeps a field's text to what [validator] accepts: an edit that leaves text it refuses is undone, back to the last
 * accepted text (no file held it; written from [KycInputIdActivity], which checks the ID number as it is typed).
 */
class InputValidatingTextWatcher(private val validator: Validator) : TextWatcherAdapter() {

    interface Validator {
        fun isValid(text: String): Boolean
    }

    private var lastValid = ""

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString() ?: return
        if (validator.isValid(text)) lastValid = text else editable.replace(0, editable.length, lastValid)
    }
}
