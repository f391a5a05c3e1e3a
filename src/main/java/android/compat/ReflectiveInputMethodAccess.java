/*
 * InputMethodAccess that reads and writes fields of an InputMethodManager through three Field
 * handles given by the caller. The two getters read the served object and the served view and
 * return null when access is refused. tryClearFocus writes null into the third field and reports
 * whether the write went through.
 */
package android.compat;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class ReflectiveInputMethodAccess extends InputMethodAccess {

    public final Field servedObjectField;

    public final Field servedViewField;

    public final Field clearableField;

    public ReflectiveInputMethodAccess(
        final Field servedObjectField,
        final Field servedViewField,
        final Field clearableField
    ) {
        super();
        this.servedObjectField = servedObjectField;
        this.servedViewField = servedViewField;
        this.clearableField = clearableField;
    }

    @Override
    public boolean tryClearFocus(final InputMethodManager imm) {
        try {
            clearableField.set(imm, null);
        } catch (IllegalAccessException e) {
            // False only when reflection refuses access; other exceptions from set, such as
            // IllegalArgumentException for a wrong receiver, still propagate.
            return false;
        }
        return true;
    }

    @Override
    public Object getServedObject(final InputMethodManager imm) {
        try {
            return servedObjectField.get(imm);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public View getServedView(final InputMethodManager imm) {
        try {
            // A value that is not a View yields null instead of a ClassCastException, so callers
            // get either a View or null.
            return (View) servedViewField.get(imm);
        } catch (IllegalAccessException | ClassCastException e) {
            return null;
        }
    }

}
