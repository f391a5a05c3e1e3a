/*
 * Turns a click on a dropdown list row into a selection. The clicked position indexes the
 * DropdownState's items, and the matching SelectOption is handed to DropdownController.selectItem
 * together with the shared state and the field callbacks.
 */
package app.form;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownState state;
    public final DropdownController dropdown;
    public final FieldCallbacks callbacks;

    public DropdownItemClickListener(DropdownState dropdownState, FieldCallbacks fieldCallbacks, DropdownController dropdownController) {
        this.state = dropdownState;
        this.dropdown = dropdownController;
        this.callbacks = fieldCallbacks;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DropdownController dropdownController = this.dropdown;
        DropdownState dropdownState = this.state;
        // The position must be in range for state.items, since get throws otherwise, and the item
        // there must be a SelectOption.
        SelectOption selectOption = (SelectOption) dropdownState.items.get(i);
        int i2 = DropdownController.index;
        dropdownController.selectItem(selectOption, dropdownState, this.callbacks);
    }
}
