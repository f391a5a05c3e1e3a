package co.fentetia.wallet.common.presentation.views.util

import android.text.Editable
import android.widget.EditText
import co.fentetia.ui.text.TextWatcherAdapter
import co.fentetia.wallet.common.util.TextFormatter

class FormattingTextWatcher(
    private val editText: EditText,
    private val formatter: TextFormatter,
    private val afterTextChanged: (String?) -> Unit
) :
    TextWatcherAdapter() {

    private var beforeTextChanged: String = ""

    override fun afterTextChanged(editable: Editable?) {
        // Detached while rewriting the text so setText doesn't call back into this watcher
        // recursively.
        editText.removeTextChangedListener(this)
        val text = editable?.toString() ?: ""
        // Text got shorter, meaning a deletion, so it is not reformatted.
        if (beforeTextChanged.length > text.length) {
            // we are having a non-ideal case of deleting a part of the formatted text,
            // so instead of forcing the cursor position we dont update it at all
            afterTextChanged(formatter.removeFormat(text))
        } else {
            val formatted = formatter.format(text)
            editText.setText(formatted)
            editText.setSelection(formatted.length) // move cursor to the need to type position
            // Listeners always get the unformatted value.
            afterTextChanged(formatter.removeFormat(formatted))
        }
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChanged = text.toString()
    }
}
