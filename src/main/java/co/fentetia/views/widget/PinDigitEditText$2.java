/*
 * Wraps the field's input connection so that delete requests reach
 * PinDigitEditText.handleEmptyDelete before the normal handling, through both the surrounding-text
 * path and the key-event path.
 */
package co.fentetia.views.widget;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class PinDigitEditText$2 extends InputConnectionWrapper {

    public final PinDigitEditText editText;

    public PinDigitEditText$2(PinDigitEditText editText, InputConnection con) {
        super(con, true);
        this.editText = editText;
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        editText.handleEmptyDelete();
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final CharSequence getTextBeforeCursor(int n, int flags) {
        // Always reports one character before the cursor, so an input method that queries it never
        // sees the field as empty.
        return " ";
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent event) {
        PinDigitEditText editText = this.editText;
        // lastKeyEvent is shared with onKeyDown, so a delete event that arrives through both paths
        // triggers handleEmptyDelete only once.
        if (event != editText.lastKeyEvent && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            editText.lastKeyEvent = event;
            editText.handleEmptyDelete();
        }
        return super.sendKeyEvent(event);
    }

}
