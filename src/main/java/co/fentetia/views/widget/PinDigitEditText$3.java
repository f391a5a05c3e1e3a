/*
 * Runs after a digit is entered. It finds the field's position in the owner's digitFields by tag
 * and posts EnterCodeView$2 with the field that follows it.
 */
package co.fentetia.views.widget;

import android.os.Handler;

/**
 * Moves focus to the digit that follows the given one.
 */
class PinDigitEditText$3 implements Runnable {

    public final PinDigitEditText editText;

    /**
     * The text argument is not stored; only the field is kept.
     */
    public PinDigitEditText$3(PinDigitEditText editText, String text) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        PinDigitEditText firstArgs = this.editText;
        EnterCodeView owner = ((EnterCodeView.EditFieldEventListener) firstArgs.listener).owner;
        Object tag = firstArgs.getTag();
        int i = 0;
        PinDigitEditText next;
        // Tags are compared with equals, so each digit needs a non-null tag. With four digits, a
        // match at index 1 yields index 2. The last index is never checked, so the last digit
        // falls through to itself and nothing is posted.
        while (true) {
            PinDigitEditText[] digits = owner.digitFields;
            if (i >= digits.length - 1) {
                next = firstArgs;
                break;
            }
            if (digits[i].getTag().equals(tag)) {
                next = owner.digitFields[i + 1];
                break;
            }
            i++;
        }
        if (next != null && next != firstArgs) {
            new Handler().post(new EnterCodeView$2(owner, next));
        }
    }
}
