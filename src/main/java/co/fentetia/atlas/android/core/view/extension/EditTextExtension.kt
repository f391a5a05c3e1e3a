package co.fentetia.atlas.android.core.view.extension

import android.os.Build
import android.text.InputType
import android.view.View
import android.widget.EditText

/**
 * Removes any autofill suggestions from the given 'EditText'.
 *
 */
fun EditText.setNoSuggestions() {
    // Assigning inputType replaces any earlier class or flags, such as a numeric type, with plain
    // text.
    inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT
    // importantForAutofill exists only from API 26, so older devices skip this step.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0, API 26
        importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
    }
}
