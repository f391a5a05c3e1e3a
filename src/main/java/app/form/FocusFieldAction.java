/*
 * Moves form focus between fields when invoked. If shouldClearFocus is set, the controller at
 * focusIndex loses focus first; then updateField runs for fieldIndex and errorIndex, and that
 * field's controller is refreshed. Both lookups use getOrNull, so an out-of-range index skips its
 * step instead of throwing.
 */
package app.form;

import android.view.View;

import app.function.Supplier2;
import app.work.CollectionUtils;

import java.util.ArrayList;

import kotlin.Unit;

public final class FocusFieldAction implements Supplier2 {
    public final boolean shouldClearFocus;
    public final AudioDeviceTypeCompanion form;
    public final int focusIndex;
    public final int fieldIndex;
    public final int errorIndex;

    public FocusFieldAction(boolean z, AudioDeviceTypeCompanion audioDeviceTypeCompanion, int i, int i2, int i3) {
        this.shouldClearFocus = z;
        this.form = audioDeviceTypeCompanion;
        this.focusIndex = i;
        this.fieldIndex = i2;
        this.errorIndex = i3;
    }

    @Override // app.function.Supplier2
    public final Object invoke() {
        AudioDeviceTypeCompanion audioDeviceTypeCompanion = this.form;
        ArrayList arrayList = audioDeviceTypeCompanion.fields;
        boolean z = this.shouldClearFocus;
        if (z) {
            // The controller is used as a View here, so the View's own clearFocus applies to it.
            View view = (DropdownController) CollectionUtils.getOrNull(this.focusIndex, arrayList);
            if (view != null) {
                view.clearFocus();
            }
        }
        int index = this.fieldIndex;
        AudioDeviceTypeCompanion.updateField(audioDeviceTypeCompanion, index, this.errorIndex);
        DropdownController dropdownController = (DropdownController) CollectionUtils.getOrNull(index, arrayList);
        if (dropdownController != null) {
            AudioDeviceTypeCompanion.refreshDropdown(dropdownController);
        }
        return Unit.INSTANCE;
    }
}
