/*
 * Handles the keyboard action key on the dropdown: with text typed and the popup open, it commits
 * an option, then signals done.
 */
package app.form

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView

class DropdownEditorActionListener(
    private val dropdownState: DropdownState,
    private val callbacks: FieldCallbacks,
    private val controller: DropdownController
) : TextView.OnEditorActionListener {
    @Override
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (!TextUtils.isEmpty(controller.dropdown.text) && controller.dropdown.isPopupShowing) {
            // A top match equal by text to the none option is not committed.
            if (!dropdownState.filteredOptions.isEmpty() &&
                dropdownState.filteredOptions.get(0).text != dropdownState.noneOption.text
            ) {
                val firstOption = dropdownState.filteredOptions.get(0)
                val selectedItem = DropdownController.preselectedOption(callbacks)
                controller.selectOption(selectedItem ?: firstOption, dropdownState, callbacks)
            }
        }
        callbacks.onDone()
        // False leaves the action unconsumed, so default handling still runs.
        return false
    }
}
