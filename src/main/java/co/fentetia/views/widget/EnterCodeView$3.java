/*
 * A posted task that focuses one digit field of an EnterCodeView through focusDigit and then
 * empties it, so the next keystroke goes into a blank field.
 */
package co.fentetia.views.widget;

class EnterCodeView$3 implements Runnable {
    public final EnterCodeView view;
    public final PinDigitEditText digit;

    public EnterCodeView$3(EnterCodeView enterCodeView, PinDigitEditText pinDigitEditText) {
        this.view = enterCodeView;
        this.digit = pinDigitEditText;
    }

    @Override
    public final void run() {
        int unset = EnterCodeView.UNSET;
        EnterCodeView enterCodeView = this.view;
        enterCodeView.focusDigit(this.digit);
        this.digit.setText("");
    }
}
