/*
 * Wraps an auto-complete text field that lets a survey user pick a location from a fixed list and
 * reports changes to an AnswerUpdateListener. bind supplies the options, hint and adapter and
 * installs the focus, item-click and text listeners; setListener may be called separately. Typed
 * text is matched case-insensitively against the options when focus leaves, and clearing or blank
 * text reports an empty answer.
 */
package co.fentetia.legacy.survey.androidviews.citypicker

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.survey.androidviewbuilders.answerupdatelisteners.AnswerUpdateListener
import co.fentetia.legacy.views.MultiListenerAutoCompleteTextView
import co.fentetia.ui.text.TextWatcherAdapter

@SuppressLint("InflateParams")
public class AutoCompleteLocationSelector(
    private val context: Context,
) : LocationSelector {
    /**
     * Assigned by bind and read only from the focus listener bind installs.
     */
    private lateinit var options: List<String>
    private var listener: AnswerUpdateListener? = null

    private val autoCompleteTextView: MultiListenerAutoCompleteTextView by lazy {
        LayoutInflater.from(context).inflate(LayoutIds.view_location_auto_complete, null) as MultiListenerAutoCompleteTextView
    }

    /**
     * Exact, case-insensitive match; returns -1 when nothing matches, e.g. "paris" against
     * ["Paris"] gives 0.
     */
    private fun indexOfOption(text: String) = options.indexOfFirst { option -> text.equals(option, ignoreCase = true) }

    private fun selectMatchingOption() {
        val index = indexOfOption(getValue())
        // Without a match the typed text stays and the listener hears nothing.
        if (index != -1) {
            setText(options[index])
        }
    }

    /**
     * Null or blank input goes through clear, so the listener gets an empty string rather than
     * whitespace.
     */
    override fun setText(text: String?) {
        if (text.isNullOrBlank()) {
            clear()
        } else {
            autoCompleteTextView.setText(text)
            listener?.update(text)
        }
    }

    override fun bind(options: List<String>, hint: String, validationError: String) {
        this.options = options
        autoCompleteTextView.apply {
            // Suggestions open after the first typed character.
            threshold = 1
            this.hint = hint
            setAdapter(
                LocationSelectorAdapter(
                    context = this@AutoCompleteLocationSelector.context,
                    layout = LayoutIds.item_location_selector,
                    textView = ViewIds.location_selector_item_text,
                    items = options,
                    validationErrorMessage = validationError
                )
            )
            // Snap typed text to a known option once the field loses focus
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    selectMatchingOption()
                }
            }
            addOnItemClickListener { _, _, _, _ ->
                listener?.update(getValue())
            }
            addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Fires on every keystroke, before any final value is reported.
                    listener?.onEarlyEdit()
                }
            })
        }
    }

    override fun clear() {
        autoCompleteTextView.setText("")
        listener?.update("")
    }

    override fun getValue(): String = autoCompleteTextView.text.toString()
    override fun setListener(listener: AnswerUpdateListener) {
        this.listener = listener
    }

    override val view: MultiListenerAutoCompleteTextView
        get() = autoCompleteTextView
}
