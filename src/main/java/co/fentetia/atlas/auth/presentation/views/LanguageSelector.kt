/*
 * Wraps an inflated layout in a clickable frame that opens a single-choice language dialog,
 * reporting the opening and the picked name through two optional callbacks.
 */
package co.fentetia.atlas.auth.presentation.views

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import resources.R

import databinding.LanguageSelectorBinding

class LanguageSelector(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    private val binding: LanguageSelectorBinding =
        LanguageSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    var onLanguageSelected: ((String) -> Unit)? = null
    var onLanguagePickerOpened: (() -> Unit)? = null
    private lateinit var languageNames: List<String>
    private lateinit var currentLanguage: String

    init {
        setOnClickListener {
            onLanguagePickerOpened?.invoke()

            showLanguageDialog()
        }
    }

    private fun showLanguageDialog() {
        // Matching ignores case; if no name matches, indexOfFirst returns -1 and the dialog opens
        // with no row checked.
        val checkedItem = languageNames.indexOfFirst { it.equals(currentLanguage, ignoreCase = true) }
        // Labels are capitalized only for display and keep their order, so the tapped index still
        // points at the original entry in languageNames that the callback receives.
        val languages = languageNames.map { it.capitalize() }.toTypedArray<CharSequence>()

        AlertDialog.Builder(context)
            .setTitle(R.string.language_selector_dialog_title)
            .setSingleChoiceItems(languages, checkedItem) { dialog, which ->
                onLanguageSelected?.invoke(languageNames[which])
                // Dismissing on selection makes a single tap both choose and close.
                dialog.dismiss()
            }
            .show()
    }
}
