/*
 * A tappable view that shows the current language and opens a single-choice dialog of languages
 * when tapped. setLanguages must be called before any tap, because the picker reads the lateinit
 * list and current language. The two callbacks report that the picker opened and which name was
 * chosen. Picking an item does not update the label or current language here; setLanguages has to
 * be called again to show the new choice.
 */
package co.fentetia.legacy.auth.views

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import co.fentetia.legacy.app.AppColors
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.view.extension.resolveThemeResourceId

class LanguageSelector(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    var onLanguagePickerOpened: (() -> Unit)? = null
    var onLanguageSelected: ((String) -> Unit)? = null

    private lateinit var languageNames: List<String>
    private lateinit var currentLanguage: String

    init {
        View.inflate(context, LayoutIds.view_language_selector, this)

        setOnClickListener {
            onLanguagePickerOpened?.invoke()
            showLanguagePicker()
        }
    }

    @SuppressLint("DefaultLocale")
    fun setLanguages(languageNames: List<String>, currentLanguage: String?) {
        this.languageNames = languageNames
        // A null current language falls back to the first name, so an empty list throws here.
        this.currentLanguage = currentLanguage ?: languageNames[0]

        // The non-null assertion throws if the inflated layout lacks the current_language view.
        findViewById<TextView>(ViewIds.current_language)!!.text = this.currentLanguage.capitalize()
    }

    private fun showLanguagePicker() {
        // Matching ignores case, so "english" matches "English". If nothing matches, the index is
        // -1, and the dialog then shows no item checked.
        val currentLanguageIndex = languageNames.indexOfFirst { it.equals(currentLanguage, true) }
        val languageNamesCapitalized = languageNames.map { it.capitalize() }.toTypedArray()
        AlertDialog.Builder(context, resolveThemeResourceId(AppColors.alertDialogTheme))
            .setTitle(StringIds.select_language)
            .setSingleChoiceItems(languageNamesCapitalized, currentLanguageIndex) { dialog, index ->
                onLanguageSelected?.invoke(languageNames[index])
                // The callback above receives the original name from languageNames, not the
                // capitalized label.
                dialog.dismiss()
            }
            .show()
    }
}
