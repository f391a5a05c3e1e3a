package app.form

import android.view.View
import android.view.ViewTreeObserver

class DropdownFocusListener(
    private val dropdownState: DropdownState,
    private val callbacks: FieldCallbacks,
    private val controller: DropdownController
) : View.OnFocusChangeListener {
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    @Override
    override fun onFocusChange(v: View, isFinallyFocused: Boolean) {
        callbacks.onFocusChanged(isFinallyFocused)

        // Refresh the error state and the colors for the new focus state.
        controller.updateErrorState(controller.validator.isValid(), true)
        controller.updateColors()

        if (controller.dropdown.hasFocus()) {
            // Passing false keeps setText from running the filter. Filtering is done explicitly
            // below, and only for a non-empty query.
            controller.dropdown.setText(dropdownState.query ?: "", false)

            // If we're already processing a query in the text field, populate the dropdown.
            if (!dropdownState.query.isNullOrEmpty()) {
                SuggestionFilter(dropdownState).filter(dropdownState.query)
            }
        } else {
            // When focus leaves the text field, restore the text field to show the selected value.
            controller.dropdown.setText(dropdownState.currentSelectedOption.text, false)

            // When focus leaves the text field, clear the filter on the dropdown, if applied.
            if (dropdownState.filteredOptions.size != dropdownState.allOptions.size) {
                // A size mismatch means a query narrowed the list. A null filter restores all
                // options, so the next focus starts from the full list.
                SuggestionFilter(dropdownState).filter(null)
            }
        }

        layoutListener?.let { controller.dropdown.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null

        if (isFinallyFocused) {
            if (DropdownController.preselectedOption(callbacks) != null) {
                // Re-apply the current selection when a preselected option exists.
                controller.selectOption(dropdownState.currentSelectedOption, dropdownState, callbacks)
            }
            // Always show the options.
            controller.dropdown.showDropDown()

            val tv = controller.dropdown
            val treeObserver: ViewTreeObserver = tv.viewTreeObserver

            // A later layout pass can hide the popup. This reopens it for as long as the field
            // keeps focus.
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                @Override
                override fun onGlobalLayout() {
                    // Keep the options visible once the layout settles.
                    if (tv.hasFocus() && !tv.isPopupShowing) {
                        tv.showDropDown()
                    }
                }
            }
            treeObserver.addOnGlobalLayoutListener(listener)
            layoutListener = listener
        }
    }
}
