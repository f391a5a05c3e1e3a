/*
 * InputMethodAccess that reads and clears nothing: both served lookups return null and
 * tryClearFocus reports false. A shared instance sits in the static field.
 */
package android.compat;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NoOpInputMethodAccess extends InputMethodAccess {

    public static final NoOpInputMethodAccess instance = new NoOpInputMethodAccess();

    public NoOpInputMethodAccess() {
        super();
    }

    @Override
    public Object getServedObject(final InputMethodManager imm) {
        return null;
    }

    @Override
    public View getServedView(final InputMethodManager imm) {
        return null;
    }

    @Override
    public boolean tryClearFocus(final InputMethodManager imm) {
        return false;
    }

}
