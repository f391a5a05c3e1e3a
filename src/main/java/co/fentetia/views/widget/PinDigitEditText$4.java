/*
 * Runs after a delete on an empty digit. It finds the field's position in the owner's digitFields
 * by tag and posts EnterCodeView$3 with the field before it.
 */
package co.fentetia.views.widget;

import android.os.Handler;

/**
 * Moves focus to the digit that precedes the given one.
 */
class PinDigitEditText$4 implements Runnable {

    public final PinDigitEditText editText;

    public PinDigitEditText$4(PinDigitEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        PinDigitEditText secondArgs = this.editText;
        // The listener must be an EnterCodeView.EditFieldEventListener, or this cast throws
        // ClassCastException.
        EnterCodeView owner = ((EnterCodeView.EditFieldEventListener) secondArgs.listener).owner;
        Object tag = secondArgs.getTag();
        // The search starts at index 1 because the first digit has no predecessor. With four
        // digits, a match at index 2 yields index 1, while a delete on index 0 runs to the end,
        // leaves previous as this field and posts nothing.
        int i = 1;
        PinDigitEditText previous;
        while (true) {
            PinDigitEditText[] digits = owner.digitFields;
            if (i >= digits.length) {
                previous = secondArgs;
                break;
            }
            if (digits[i].getTag().equals(tag)) {
                previous = owner.digitFields[i - 1];
                break;
            }
            i++;
        }
        if (previous != null && previous != secondArgs) {
            new Handler().post(new EnterCodeView$3(owner, previous));
        }
    }
}
