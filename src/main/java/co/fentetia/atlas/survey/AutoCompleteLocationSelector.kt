/*
 * Wraps an AutoCompleteTextView as a LocationSelector that suggests options while typing and
 * reports text to a SelectionListener. The view is inflated the first time any method touches it.
 * setup attaches the adapter, hint and focus handler, and setListener stores the listener and
 * reports the text when a suggestion is clicked. The listener gets values on three paths: setValue
 * sends trimmed text, clear sends an empty string, and suggestion clicks send the text unchanged.
 * Losing focus sends the typed text back through setValue.
 */
package co.fentetia.atlas.survey

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import co.fentetia.atlas.android.core.view.AutoCompleteTextViewHelper
import co.fentetia.atlas.survey.listener.SelectionListener
import co.fentetia.survey.LayoutIds
import co.fentetia.survey.ViewIds

@SuppressLint("InflateParams")
class AutoCompleteLocationSelector(private val context: Context) : LocationSelector {

    /**
     * Inflating with a null parent ignores the root's layout params, and the cast needs the layout
     * root to be an AutoCompleteTextView or the first access throws ClassCastException.
     */
    private val autoCompleteTextView: AutoCompleteTextView by lazy {
        LayoutInflater.from(context).inflate(LayoutIds.autoCompleteLocationSelector, null) as AutoCompleteTextView
    }

    private fun getTextView(): AutoCompleteTextView = autoCompleteTextView

    private var options: List<String>? = null
    private var listener: SelectionListener? = null

    // Re-applies the typed text so the listener receives the trimmed value.
    private fun commitText() {
        setValue(getValue())
    }

    override fun setValue(value: String?) {
        // Only the listener sees the trimmed form: for "  Pune " the field keeps "  Pune " while
        // the listener gets "Pune", and a null value reaches the listener as "".
        val query = value?.trim()?.toString().orEmpty()
        getTextView().setText(value)
        listener?.onValueChanged(query)
    }

    override fun setup(options: List<String>, hint: String, validationError: String) {
        this.options = options
        // A threshold of 1 opens suggestions after the first typed character.
        getTextView().threshold = 1
        getTextView().hint = hint
        val adapter =
            LocationSelectorAdapter(context, LayoutIds.locationSelectorItem, ViewIds.locationSelectorItemText, options, validationError)
        getTextView().setAdapter(adapter)
        AutoCompleteTextViewHelper.configure(getTextView())
        // This replaces any focus listener set earlier on the view.
        getTextView().onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) commitText()
        }
    }

    override fun clear() {
        getTextView().setText("")
        listener?.onValueChanged("")
    }

    override fun getValue(): String {
        return getTextView().text.toString()
    }

    override fun setListener(listener: SelectionListener) {
        this.listener = listener
        // The click handler reads getValue after the view has written the chosen item into its
        // text, so the listener receives the selected option.
        getTextView().onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ ->
                this.listener?.onValueChanged(getValue())
            }
    }

    override fun getView(): AutoCompleteTextView {
        return getTextView()
    }
}
