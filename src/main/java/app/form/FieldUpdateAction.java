/*
 * Applies an update to one form field when invoked. It calls updateField with the field and error
 * indexes, then refreshes that field's DropdownController if one exists at the index. When no
 * DisplayedField was supplied, it also reports a new DisplayedField for the index to the form's
 * onFieldChanged callback, together with the form id, and it returns Unit in every case.
 */
package app.form;

import zendesk.ui.android.conversation.form.DisplayedField;

import app.function.Supplier2;
import app.work.CollectionUtils;

import kotlin.Unit;

public final class FieldUpdateAction implements Supplier2 {
    public final AudioDeviceTypeCompanion form;
    public final int fieldIndex;
    public final DisplayedField displayedField;
    public final int errorIndex;

    public FieldUpdateAction(AudioDeviceTypeCompanion audioDeviceTypeCompanion, int i, DisplayedField displayedField, int i2) {
        this.form = audioDeviceTypeCompanion;
        this.fieldIndex = i;
        this.displayedField = displayedField;
        this.errorIndex = i2;
    }

    @Override // app.function.Supplier2
    public final Object invoke() {
        AudioDeviceTypeCompanion audioDeviceTypeCompanion = this.form;
        int index = this.fieldIndex;
        AudioDeviceTypeCompanion.updateField(audioDeviceTypeCompanion, index, this.errorIndex);
        // The lookup is bounds-checked, so an index with no controller skips the refresh.
        DropdownController dropdownController = (DropdownController) CollectionUtils.getOrNull(index, audioDeviceTypeCompanion.fields);
        if (dropdownController != null) {
            AudioDeviceTypeCompanion.refreshDropdown(dropdownController);
        }
        FormCallbacks formCallbacks = audioDeviceTypeCompanion.callbacks;
        String formId = formCallbacks.formId;
        // Only a null displayedField triggers the change notification; a supplied one leaves the
        // callback uncalled.
        if (this.displayedField == null) {
            formCallbacks.onFieldChanged.invoke(new DisplayedField(index, null, 2, null), formId);
        }
        return Unit.INSTANCE;
    }
}
