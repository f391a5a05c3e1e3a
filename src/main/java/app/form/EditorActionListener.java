/*
 * Handles the keyboard's Next action for one form field. It looks up the field's
 * DropdownController by index, asks it to recheck its current params, and runs the submit action
 * only when that check returns true.
 */
package app.form;

import android.view.KeyEvent;
import android.widget.TextView;

import app.work.CollectionUtils;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final AudioDeviceTypeCompanion form;
    public final int fieldIndex;
    public final FieldUpdateAction onSubmit;

    public EditorActionListener(AudioDeviceTypeCompanion audioDeviceTypeCompanion, int i, FieldUpdateAction fieldUpdateAction) {
        this.form = audioDeviceTypeCompanion;
        this.fieldIndex = i;
        this.onSubmit = fieldUpdateAction;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        AudioDeviceTypeCompanion audioDeviceTypeCompanion = this.form;
        int index = this.fieldIndex;
        // 5 is EditorInfo.IME_ACTION_NEXT
        if (i == 5) {
            // getOrNull yields null for an index outside fields, and in that case nothing is
            // submitted.
            DropdownController dropdownController = (DropdownController) CollectionUtils.getOrNull(index, audioDeviceTypeCompanion.fields);
            if (dropdownController != null ? dropdownController.updateState(dropdownController.model.getParams(), false) : false) {
                this.onSubmit.invoke();
            }
        }
        // Returns true for every action code, not only Next, so the editor event is always
        // reported as consumed.
        return true;
    }
}
