/*
 * Filters the plan list as the user types into the given EditText, passing case-insensitive name
 * matches to listFounded and sending the search key to onImeActionClicked. Set plans and the
 * callbacks, then call bindListeners once to attach both listeners.
 */
package co.fentetia.mobiletopup.presentation.mobileplan.view.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import co.fentetia.mobiletopup.domain.model.MobilePlan

class SearchAdapter(private val searchView: EditText) {
    var plans: List<MobilePlan> = emptyList()
    // Default listener only reads the current list until one is set
    var listFounded: (List<MobilePlan>) -> Unit = { plans }
    var onImeActionClicked: () -> Unit = { }

    fun bindListeners() {
        searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Empty text is contained in every name, so clearing the field passes back the
                // full list.
                val filter = plans.filter { it.name.contains(charSequence.toString(), ignoreCase = true) }
                listFounded(filter)
            }
        })

        searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onImeActionClicked()
                // Returning true consumes the search action, while any other action returns false
                // and keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }
    }
}
