/*
 * Wraps one lazily inflated AutoCompleteTextView that suggests locations from a fixed list and
 * reports the chosen text to selectionListener. configure must run first, because it attaches the
 * adapter, the threshold and the focus handler. After that, losing focus passes the typed text
 * through matchLocation and applyLocation, which rewrite the field and notify the listener with a
 * trimmed value.
 */
package co.fentetia.atlas.survey.uibuilder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import android.view.View
import co.fentetia.atlas.android.core.view.extension.setNoSuggestions
import co.fentetia.atlas.survey.uibuilder.events.LocationSelectionListener
import mx.com.tala.R

@SuppressLint("InflateParams")
class AutoCompleteLocationSelector(
    val context: Context,
) {
    /**
     * Inflated with a null parent on first access; every call to getAutoCompleteTextView returns
     * this same instance.
     */
    private val autoCompleteTextViewLazy = lazy {
        LayoutInflater.from(context).inflate(R.layout.view_autocomplete_location_selector, null) as AutoCompleteTextView
    }

    var selectionListener: LocationSelectionListener? = null

    fun getAutoCompleteTextView(): AutoCompleteTextView = autoCompleteTextViewLazy.value

    fun getText(): String {
        return getAutoCompleteTextView().text.toString()
    }

    fun configure(hint: String, validationError: String, options: ArrayList<String>) {
        // A threshold of 1 opens suggestions after the first typed character.
        getAutoCompleteTextView().threshold = 1
        getAutoCompleteTextView().hint = hint
        // The validation error string goes to the adapter, which shows it as the only row when
        // nothing matches.
        val adapter = LocationSelectorAdapter(context, options, validationError)
        getAutoCompleteTextView().setAdapter(adapter)

        getAutoCompleteTextView().setNoSuggestions()
        // Losing focus applies the typed text as the chosen location.
        getAutoCompleteTextView().onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) applyLocation(matchLocation())
        }
    }

    fun clear() {
        getAutoCompleteTextView().setText("")
        selectionListener?.onLocationSelected("")
    }

    fun selectedLocation(): String = getText()

    fun matchLocation(): String = getText()

    fun applyLocation(location: String) = setSelectedLocation(location)

    fun setSelectedLocation(selectedLocation: String?) {
        // The field keeps the untrimmed text while the listener gets the trimmed one: " Lima "
        // stays as typed in the field, the listener receives "Lima", and null sends "".
        val trimmedLocation = selectedLocation?.trim() ?: ""
        getAutoCompleteTextView().setText(selectedLocation)
        selectionListener?.onLocationSelected(trimmedLocation)
    }
}
